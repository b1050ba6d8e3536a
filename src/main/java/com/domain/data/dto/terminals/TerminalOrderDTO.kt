/*
 * Gson builds a terminal order from JSON: identifiers, name, serial number and creation time, plus
 * a required nested delivery block and an optional nested shipping block. Dates and the delivery
 * status stay as raw strings, not parsed values.
 */
package com.domain.data.dto.terminals

import com.domain.data.dto.common.AddressDTO
import com.google.gson.annotations.SerializedName

data class TerminalOrderDTO(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("delivery") val delivery: Delivery,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("serialNumber") val serialNumber: String,

    @SerializedName("shipping") val shipping: Shipping?,
) {
    data class Delivery(
        @SerializedName("address") val address: AddressDTO,
        @SerializedName("expectedAt") val expectedAt: String,
        @SerializedName("status") val status: String,
    )

    /**
     * Shipping holds a tracking number and link; the order's shipping field is nullable.
     */
    data class Shipping(
        @SerializedName("number") val number: String,
        @SerializedName("url") val url: String,
    )
}
