/*
 * Groups a list of plans with a page size and count.
 */
package com.domain.domain.model.subscriptions

data class SubscriptionPlanListDomainModel(
    val pageSize: Int,
    val count: Int,
    val data: List<SubscriptionPlanDomainModel>
)
