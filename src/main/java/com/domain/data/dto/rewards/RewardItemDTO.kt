/*
 * Carries one reward entry as immutable data, with an optional offer and an optional referral
 * nested inside.
 */
package com.domain.data.dto.rewards

import com.domain.data.dto.common.PriceDTO

data class RewardItemDTO(
    val id: String,
    val body: String,
    val type: String,
    val title: String,
    val offer: OfferDTO?,  // Can be null
    val status: String,
    val value: PriceDTO,
    val referral: Referral?  // Can be null
) {
    data class OfferDTO(
        val id: String,
        val brand: String
    )

    /**
     * Either side of a referral may be null independently of the other.
     */
    data class Referral(
        val sender: ReferralInfo?,
        val receiver: ReferralInfo?
    ) {
        data class ReferralInfo(
            val id: String,
            val name: String
        )
    }
}
