/*
 * Converts a report summary DTO, which is a date range plus one summary block, into its domain
 * model, and the dates pass through untouched.
 */
package com.domain.mapper.reports

import com.domain.data.dto.reports.ReportSummaryDTO
import com.domain.domain.model.reports.ReportSummaryDomainModel
import com.domain.mapper.common.mapToDomainModel

fun ReportSummaryDTO.mapToDomainModel() = ReportSummaryDomainModel(
  startDate = startDate,
  endDate = endDate,
  summary = summary.mapToDomainModel()
)

/**
 * Each money figure is converted on its own by the common mapper, while taxes is rebuilt here as a
 * nested Taxes value from its two parts with no mapper of its own, so any new tax field must be
 * added in this function.
 */
fun ReportSummaryDTO.Summary.mapToDomainModel() = ReportSummaryDomainModel.Summary(
  date = date,
  numberOfSales = numberOfSales,
  grossProfit = grossProfit.mapToDomainModel(),
  grossSales = grossSales.mapToDomainModel(),
  grossPayments = grossPayments.mapToDomainModel(),
  refunds = refunds.mapToDomainModel(),
  tips = tips.mapToDomainModel(),
  discounts = discounts.mapToDomainModel(),
  cashAdvanceRepayment = cashAdvanceRepayment.mapToDomainModel(),
  costOfSales = costOfSales.mapToDomainModel(),
  margin = margin.mapToDomainModel(),
  fees = fees.mapToDomainModel(),
  net = net.mapToDomainModel(),
  taxes = ReportSummaryDomainModel.Summary.Taxes(
    includedInPrice = taxes.includedInPrice.mapToDomainModel(),
    addedToPrice = taxes.addedToPrice.mapToDomainModel()
  )
)
