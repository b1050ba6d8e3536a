/*
 * Describes a cash advance offer, with money amounts as PriceDTO and the payback share as a domain
 * PercentageModel.
 */
package com.domain.data.dto.cashAdvance

import com.domain.data.dto.common.PriceDTO
import com.domain.domain.model.common.PercentageModel

data class AdvanceOfferDTO(
    val id: String,
    val amount: PriceDTO,
    val feeApplied: PriceDTO,
    val dateApproved: String?,
    val dateRequested: String?,
    val totalPayback: PriceDTO,
    val repaymentPeriodInMonths: Int,
    val paybackPercentage: PercentageModel,
    val recommendedMonthlyRepayment: PriceDTO
)
