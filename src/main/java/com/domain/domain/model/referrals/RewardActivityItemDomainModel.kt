/*
 * Describes one reward activity entry, pairing its type and status enums with separate reward and
 * activity price amounts.
 */
package com.domain.domain.model.referrals

import com.domain.domain.model.common.PriceDomainModel

/**
 * createdAt is kept as a raw string and not parsed into a date type.
 */
data class RewardActivityItemDomainModel(
    val id: String,
    val type: RewardActivityType,
    val status: RewardActivityStatus,
    val title: String,
    val rewardFrom: String?,
    val rewardValue: PriceDomainModel,
    val activityValue: PriceDomainModel,
    val merchantId: String?,
    val authorizationId: String?,
    val paymentId: String?,
    val createdAt: String
)
