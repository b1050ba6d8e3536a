/*
 * Groups reward items into claimed, qualified and unclaimed lists.
 */
package com.domain.domain.model.referrals

data class RewardsDomainModel(
    val claimed: List<RewardItemDomainModel>,
    val qualified: List<RewardItemDomainModel>,
    val unclaimed: List<RewardItemDomainModel>,
)
