/*
 * Holds one page of decoded subscription plans, with its page size and count.
 */
package com.domain.data.dto.subscriptions

import com.google.gson.annotations.SerializedName

data class SubscriptionPlanListDTO(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: List<SubscriptionPlanDTO>,
)
