/*
 * Carries one reward activity entry: its reward amount, plus an optional activity amount and
 * merchant, authorization and payment ids when they are present.
 */
package com.domain.data.dto.rewards

import com.domain.data.dto.common.PriceDTO

data class RewardActivityItemDTO(
    val id: String,
    val type: String,

    val status: String,
    val title: String,
    val rewardFrom: String?,
    val rewardValue: PriceDTO,
    val activityValue: PriceDTO?,
    val merchantId: String?,
    val authorizationId: String?,
    val paymentId: String?,
    val createdAt: String
)
