/*
 * Gson model of localised address strings, grouped into a body part and a title part; every leaf
 * string is nullable.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class AddressStrings(
    @SerializedName("body")
    val body: Body,
    @SerializedName("title")
    val title: Title
) {
    data class Body(
        @SerializedName("receipt")
        val receipt: String?
    )

    /**
     * Title holds four separately keyed strings, and receipt appears in both Body and Title.
     */
    data class Title(
        @SerializedName("business")
        val business: String?,
        @SerializedName("reader")
        val reader: String?,
        @SerializedName("receipt")
        val receipt: String?,
        @SerializedName("sticker")
        val sticker: String?
    )
}
