/*
 * Pairs the full payment breakdown with a using-balance breakdown that may be null.
 */
package com.domain.data.dto.offers

data class GetOfferPurchaseDetailsDTO(
    val fullPaymentBreakdown: FullPaymentBreakDownDTO,
    val usingBalanceBreakdown: UsingBalanceBreakdownDTO?
)
