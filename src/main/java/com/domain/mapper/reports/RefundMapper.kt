/*
 * Maps a refund report DTO to its domain model, copying the refund count, converting the total
 * with the common mapper and reusing createTransactionsList for the refund entries.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.RefundReportDTO
import com.domain.domain.model.reports.RefundReportDomainModel
import com.domain.mapper.common.mapToDomainModel
import com.domain.mapper.transactions.createTransactionsList

fun RefundReportDTO.mapToDomainModel() = RefundReportDomainModel(
  numberOfRefunds = numberOfRefunds,
  totalAmount = totalAmount.mapToDomainModel(),
  refunds = createTransactionsList(refunds)
)
