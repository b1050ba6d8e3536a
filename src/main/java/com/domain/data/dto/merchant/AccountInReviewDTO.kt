/*
 * State of a merchant account under review: the plan, payout schedule and action may be null,
 * while balance and business name are always set.
 */
package com.domain.data.dto.merchant

import com.domain.data.dto.common.PriceDTO

data class AccountInReviewDTO(
    val plan: String?,
    val status: String,
    val isOwner: Boolean,
    val schedule: MerchantDTO.PayoutSchedule.Config?,
    val balance: PriceDTO,
    val businessName: String,
    val action: AccountAction?,
    val additionalInfoRequired: Boolean
) {

    /**
     * Both the action's name and its url may be null.
     */
    data class AccountAction(
        val name: String?,
        val url: String?
    )

}
