/*
 * Carries a cash advance response: status, offers and any accepted one, repaid and remaining
 * amounts, recent repayment activities, and a nested amount range.
 */
package com.domain.data.dto.cashAdvance

import com.domain.data.dto.activities.ActivityDTO
import com.domain.data.dto.common.PriceDTO
import com.domain.domain.model.common.PercentageModel

/**
 * Only status is non-null; callers must null-check every other field.
 */
data class AdvanceResponseDTO(
    val status : String,
    val canBorrowMore : Boolean?,
    val amountRepaid : PriceDTO?,
    val appliedAmount : PriceDTO?,
    val amountRemaining : PriceDTO?,
    val offers : List<AdvanceOfferDTO>?,
    val acceptedOffer : AdvanceOfferDTO?,
    val paidOffPercentage : PercentageModel?,
    val recentRepayments : List<ActivityDTO>?,
    val availableAdvanceAmount : AvailableAdvanceAmount?
){
  /**
   * Either bound of this range may be null.
   */
  data class AvailableAdvanceAmount(
      val minimum : PriceDTO?,
      val maximum : PriceDTO?,
      )
}
