/*
 * Holds a sales summary for a date range as immutable values: the outer class carries the range
 * bounds and nests one Summary, whose Taxes splits tax amounts into included and added parts.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO

data class ReportSummaryDTO(
    val startDate: String,
    val endDate: String,
    val summary: Summary
) {
    data class Summary(
        val date: String,
        val numberOfSales: Int,
        val grossProfit: PriceDTO,
        val grossSales: PriceDTO,
        val grossPayments: PriceDTO,
        val refunds: PriceDTO,
        val tips: PriceDTO,
        val discounts: PriceDTO,
        val cashAdvanceRepayment: PriceDTO?,
        val costOfSales: PriceDTO,
        val margin: PriceDTO,
        val fees: PriceDTO,
        val net: PriceDTO,
        val taxes: Taxes
    ) {
        data class Taxes(
            val includedInPrice: PriceDTO,
            val addedToPrice: PriceDTO
        )
    }
}
