/*
 * Immutable value types carrying a report's date range and one sales summary, whose money figures
 * are all PriceDomainModel values.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel

/**
 * Dates are plain strings, so no format or ordering between startDate and endDate is enforced.
 */
data class ReportSummaryDomainModel(
    val startDate: String,
    val endDate: String,
    val summary: Summary
) {
    data class Summary(
        val date: String,
        val numberOfSales: Int,
        val grossProfit: PriceDomainModel,
        val grossSales: PriceDomainModel,
        val grossPayments: PriceDomainModel,
        val refunds: PriceDomainModel,
        val tips: PriceDomainModel,
        val discounts: PriceDomainModel,
        val cashAdvanceRepayment: PriceDomainModel,
        val costOfSales: PriceDomainModel,
        val margin: PriceDomainModel,
        val fees: PriceDomainModel,
        val net: PriceDomainModel,
        val taxes: Taxes
    ){
        /**
         * Taxes are kept as two separate amounts, one included in the price and one added to it,
         * with no combined total.
         */
        data class Taxes(
            val includedInPrice: PriceDomainModel,
            val addedToPrice: PriceDomainModel
        )
    }

}
