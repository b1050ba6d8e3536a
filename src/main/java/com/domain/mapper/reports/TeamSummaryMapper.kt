/*
 * Converts a team summary DTO into its domain model, copying the date range and converting the
 * overall total and each member's total with the common money mapper.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.TeamSummaryDTO
import com.domain.domain.model.reports.TeamSummaryDomainModel
import com.domain.mapper.common.mapToDomainModel

fun TeamSummaryDTO.mapToDomainModel() = TeamSummaryDomainModel(
  endDate = endDate,
  startDate = startDate,
  total = total.mapToDomainModel(),
  teamMembers = createMemberReportList(teamMembers)
)

/**
 * Each TeamMember is built inline without a per-member extension, and member order is kept.
 */
fun createMemberReportList(members: List<TeamSummaryDTO.TeamMember>): List<TeamSummaryDomainModel.TeamMember> {
  return members.map {
    TeamSummaryDomainModel.TeamMember(
      id = it.id,
      name = it.name,
      numberOfPayments = it.numberOfPayments,
      total = it.total.mapToDomainModel()
    )
  }
}
