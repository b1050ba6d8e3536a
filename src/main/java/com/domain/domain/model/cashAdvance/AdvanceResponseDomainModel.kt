/*
 * Carries one snapshot of a cash advance for the domain layer: repayment progress, offers, the
 * accepted offer, recent repayment activities and the range that can be borrowed, as immutable
 * data with no logic.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.common.PercentageModel
import com.domain.domain.model.common.PriceDomainModel

/**
 * Every property is nullable, so callers must handle any field being absent.
 */
data class AdvanceResponseDomainModel(
    val canBorrowMore: Boolean?,
    val status: CashAdvanceStatus?,
    val amountRepaid: PriceDomainModel?,
    val appliedAmount: PriceDomainModel?,
    val amountRemaining: PriceDomainModel?,
    val paidOffPercentage: PercentageModel?,
    val offers: List<AdvanceOfferDomainModel>?,
    val acceptedOffer: AdvanceOfferDomainModel?,
    val recentRepayments: List<ActivityDomainModel>?,
    val availableAdvanceAmount: AvailableAdvanceAmount?,
) {
    /**
     * Either bound may be null independently of the other.
     */
    data class AvailableAdvanceAmount(
        val minimum: PriceDomainModel?,
        val maximum: PriceDomainModel?,
    )
}
