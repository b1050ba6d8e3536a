/*
 * Pairs a full payment breakdown with a balance-based breakdown that may be null.
 */
package com.domain.domain.model.offers

data class OfferPurchaseDetailsDomainModel(
    val fullPaymentBreakDown: FullPaymentBreakDownDomainModel,
    val usingBalanceBreakdown: UsingBalanceBreakdownDomainModel?
)
