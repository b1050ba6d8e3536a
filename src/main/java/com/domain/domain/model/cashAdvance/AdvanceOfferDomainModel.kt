/*
 * Immutable description of one advance offer, with money as PriceDomainModel values, a payback
 * percentage and a repayment term in whole months.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.common.PercentageModel
import com.domain.domain.model.common.PriceDomainModel

/**
 * Only the two date fields are nullable plain strings, so callers must handle offers that have no
 * date.
 */
data class AdvanceOfferDomainModel(
    val id: String,
    val dateApproved: String?,
    val dateRequested: String?,
    val amount: PriceDomainModel,
    val feeApplied: PriceDomainModel,
    val totalPayback: PriceDomainModel,
    val repaymentPeriodInMonths: Int,
    val paybackPercentage: PercentageModel,
    val recommendedMonthlyRepayment: PriceDomainModel,
)
