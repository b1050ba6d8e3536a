/*
 * Maps the daily, weekly and monthly report list DTOs onto one shared ReportListDomainModel, so
 * callers handle all three periods the same way. The three differ only in which list (days, weeks
 * or months) feeds createReportList, while count and pageSize are copied. Report items and the fee
 * report convert their money fields through the common mapper.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.DailyReportListDTO
import com.domain.data.dto.reports.FeeReportDTO
import com.domain.data.dto.reports.MonthlyReportListDTO
import com.domain.data.dto.reports.ReportItemDTO
import com.domain.data.dto.reports.WeeklyReportListDTO
import com.domain.domain.model.reports.FeeReportDomainModel
import com.domain.domain.model.reports.ReportItemDomainModel
import com.domain.domain.model.reports.ReportListDomainModel
import com.domain.mapper.common.mapToDomainModel

fun DailyReportListDTO.mapToDomainModel() = ReportListDomainModel(
  count = count,
  pageSize = pageSize,
  reportList = createReportList(days)
)

fun WeeklyReportListDTO.mapToDomainModel() = ReportListDomainModel(
  count = count,
  pageSize = pageSize,
  reportList = createReportList(weeks)
)

fun MonthlyReportListDTO.mapToDomainModel() = ReportListDomainModel(
  count = count,
  pageSize = pageSize,
  reportList = createReportList(months)
)

/**
 * Sales is built inline from its four channel amounts, and endDate falls back to an empty string
 * when missing, while startDate is copied as it is.
 */
fun ReportItemDTO.mapToDomainModel() = ReportItemDomainModel(
  charity = charity.mapToDomainModel(),
  fees = fees.mapToDomainModel(),
  gross = gross.mapToDomainModel(),
  net = net.mapToDomainModel(),
  noOfTransactions = noOfTransactions,
  refunds = refunds.mapToDomainModel(),
  sales = ReportItemDomainModel.Sales(
    cash = sales.cash.mapToDomainModel(),
    links = sales.links.mapToDomainModel(),
    readers = sales.readers.mapToDomainModel(),
    stickers = sales.stickers.mapToDomainModel()
  ),
  startDate = startDate,
  endDate = endDate.orEmpty(),
  tips = tips.mapToDomainModel()
)

fun FeeReportDTO.mapToDomainModel() = FeeReportDomainModel(
  gross = gross.mapToDomainModel(),
  net = net.mapToDomainModel(),
  totalFees = totalFees.mapToDomainModel(),
  totalCashFees = totalCashFees.mapToDomainModel(),
  totalDomesticVisaMasterCardFees = totalDomesticVisaMasterCardFees.mapToDomainModel(),
  totalDomesticAmexFees = totalDomesticAmexFees.mapToDomainModel(),
  totalInternationalFees = totalInternationalFees.mapToDomainModel()
)

/**
 * This private helper is shared by the three list mappers; it keeps order, and an empty page gives
 * an empty reportList.
 */
private fun createReportList(reports: List<ReportItemDTO>): List<ReportItemDomainModel> {
  return reports.map {
    it.mapToDomainModel()
  }
}
