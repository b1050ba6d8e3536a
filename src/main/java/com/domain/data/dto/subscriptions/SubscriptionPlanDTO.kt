/*
 * Describes one subscription plan as Gson reads it from JSON, binding each property to the key
 * named in its @SerializedName annotation and nesting the plan's price, taxes, subscriptions and
 * revenue summary.
 */
package com.domain.data.dto.subscriptions

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO
import com.google.gson.annotations.SerializedName

/**
 * Dates, status and frequency are kept as raw strings with no parsing; the nullable properties are
 * the ones a plan may lack, such as a deactivation or deletion time.
 */
data class SubscriptionPlanDTO(
    @SerializedName("amount")
    val amount: PriceDTO,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("dataCollection")
    val dataCollection: List<String>,
    @SerializedName("deactivatedAt")
    val deactivatedAt: String?,
    @SerializedName("deletedAt")
    val deletedAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("numberOfPayments")
    val numberOfPayments: Int?,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionDTO>,
    @SerializedName("summary")
    val summary: Summary,
    @SerializedName("taxes")
    val taxes: List<TaxDTO>,
    @SerializedName("updatedAt")
    val updatedAt: String
) {
    /**
     * The deactivated count binds to the key spelled as in its annotation, not as the property
     * name, so a rename must keep that string.
     */
    data class Summary(
        @SerializedName("numberOfActiveSubscriptions")
        val numberOfActiveSubscriptions: Int,
        @SerializedName("numberOfDeactivedSubscriptions")
        val numberOfDeactivatedSubscriptions: Int,
        @SerializedName("totalRevenue")
        val totalRevenue: PriceDTO
    )
}
