/*
 * Models a card authorization that Gson builds from JSON, with nested types for the merchant and
 * its address and for optional tracking data, whose attachments reuse AttachmentDTO.
 */
package com.domain.data.dto.cards

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection rather than through this constructor, so a missing key can leave
 * non-null types such as amount or status null, and Booleans false; trackingIncomplete has no
 * annotation, so under Gson's default naming it reads the key trackingIncomplete.
 */
data class CardAuthorizationDTO(
    @SerializedName("amount")
    val amount: PriceDTO,

    @SerializedName("authorized")
    val authorized: PriceDTO?,

    @SerializedName("approved")
    val approved: Boolean,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("fee")
    val fee: PriceDTO,

    @SerializedName("id")
    val id: String,

    @SerializedName("merchant")
    val merchant: Merchant,

    @SerializedName("reward")
    val reward: PriceDTO,

    @SerializedName("status")
    val status: String,

    @SerializedName("reason")
    val reason: String?,

    val trackingIncomplete: Boolean,

    @SerializedName("tracking")
    val tracking: Tracking?

) {
    data class Merchant (
        @SerializedName("address")
        val address: Address,

        @SerializedName("name")
        val name: String

    ) {
        data class Address (
            @SerializedName("city")
            val city: String?,

            @SerializedName("country")
            val country: String?,

            @SerializedName("postalCode")
            val postalCode: String?,

            @SerializedName("state")
            val state: String?
        )
    }

    /**
     * Both the tracking block and each of its fields may be absent.
     */
    data class Tracking(
        @SerializedName("attachments")
        val attachments: List<AttachmentDTO>?,

        @SerializedName("category")
        val category: Category?,

        @SerializedName("note")
        val note: String?,
    ) {
        data class Category(
            @SerializedName("id")
            val id: String,

            @SerializedName("name")
            val name: String
        )
    }
}
