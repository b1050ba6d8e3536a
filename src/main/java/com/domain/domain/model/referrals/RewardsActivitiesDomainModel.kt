/*
 * Holds one page of reward activity items along with a count and a page size.
 */
package com.domain.domain.model.referrals

data class RewardsActivitiesDomainModel(
    val count: Int,
    val pageSize: Int,
    val items: List<RewardActivityItemDomainModel>
)
