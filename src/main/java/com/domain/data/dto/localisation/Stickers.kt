/*
 * Maps localised sticker-order text from JSON through Gson: a title, column headers, empty-state
 * text, an issue message and one label per order status. Each nested class mirrors a nested JSON
 * object of the same key.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively and ignores Kotlin nullability, so a missing columns, empty,
 * issue or order_status object leaves that non-null-typed property null at runtime.
 */
data class Stickers(
    @SerializedName("columns")
    val columns: Columns,
    @SerializedName("empty")
    val empty: BodyCtaTitle,
    @SerializedName("issue")
    val issue: Issue,
    @SerializedName("order_status")
    val orderStatus: OrderStatus,
    @SerializedName("title")
    val title: String?
) {
    data class Columns(
        @SerializedName("order_no")
        val orderNo: String?,
        @SerializedName("ordered_on")
        val orderedOn: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("updated_on")
        val updatedOn: String?
    )

    data class Issue(
        @SerializedName("address_update")
        val addressUpdate: String?
    )

    data class OrderStatus(
        @SerializedName("completed")
        val completed: String?,
        @SerializedName("failed")
        val failed: String?,
        @SerializedName("not_placed")
        val notPlaced: String?,
        @SerializedName("placed")
        val placed: String?,
        @SerializedName("progress")
        val progress: String?
    )
}
