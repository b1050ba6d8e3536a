/*
 * Team sales summary over a date range, with an overall total and each member's payment count and
 * total.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO

data class TeamSummaryDTO(
    val endDate: String,
    val total: PriceDTO,
    val startDate: String,
    val teamMembers: List<TeamMember>
){
 data class TeamMember(
     val id : String?,
     val name : String?,
     val numberOfPayments : Int,
     val total: PriceDTO
 )
}
