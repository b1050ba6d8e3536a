/*
 * Holds localised strings that Gson reads from JSON, with each SerializedName key mapping a
 * snake_case name to a property. Every field is nullable, so an absent key or object gives null
 * rather than an error.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class SmartSelection(
    @SerializedName("alert")
    val alert: Alert?,
    @SerializedName("cta")
    val cta: Cta?
) {
    data class Alert(
        @SerializedName("stop_using")
        val stopUsing: StopUsing?
    ) {
        /**
         * Inside this class, Cta resolves to the nested StopUsing.Cta, which has primary and
         * secondary labels, not to the outer SmartSelection.Cta.
         */
        data class StopUsing(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {
            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
            )
        }
    }

    /**
     * Five label strings keyed device, links, other, readers and stickers, separate from the
     * two-label Cta nested in StopUsing.
     */
    data class Cta(
        @SerializedName("device")
        val device: String?,
        @SerializedName("links")
        val links: String?,
        @SerializedName("other")
        val other: String?,
        @SerializedName("readers")
        val readers: String?,
        @SerializedName("stickers")
        val stickers: String?
    )
}
