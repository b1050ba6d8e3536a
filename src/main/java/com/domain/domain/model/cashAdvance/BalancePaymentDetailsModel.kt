/*
 * Holds the cost of a payment in full and, when a balance breakdown is present, how that total
 * splits into balance and remaining amounts; usingBalance may be null and defaults to false.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.common.PriceDomainModel

data class BalancePaymentDetailsModel(
    val usingBalance: Boolean? = false,
    val fullPaymentBreakdown: FullPaymentBreakdown,
    val usingBalanceBreakdown: UsingBalanceBreakdown?
) {
    data class FullPaymentBreakdown(
        val total: PriceDomainModel
    )

    data class UsingBalanceBreakdown(
        val isPart: Boolean,
        val total: PriceDomainModel,
        val balance: PriceDomainModel,
        val remaining: PriceDomainModel
    )
}
