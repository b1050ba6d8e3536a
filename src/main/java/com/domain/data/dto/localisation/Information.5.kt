package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

class Information(
    @SerializedName("cta")
    private val cta: Cta
) {

    /**
     * Gson fills these without calling the constructor, so a key missing from the JSON leaves its
     * non-null property null.
     */
    data class FreeReader(
        @SerializedName("full_screen")
        val fullScreen: FullScreen,
        @SerializedName("pill")
        val pill: BodyCtaTitle,
        @SerializedName("order_submitted")
        val orderSubmitted: BodyCtaTitle
    ) {
        data class FullScreen(
            @SerializedName("body")
            val body: String,
            @SerializedName("cta")
            val cta: Cta,
            @SerializedName("highlight")
            val highlight: Highlight,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Property names differ from the JSON keys ("claim_now" maps to claim, "later" to
             * notNow). Gson matches only the SerializedName strings, so properties can be renamed
             * but those strings must stay.
             */
            data class Cta(
                @SerializedName("claim_now")
                val claim: String,
                @SerializedName("later")
                val notNow: String,
                @SerializedName("setup")
                val setup: String
            )

            data class Highlight(
                @SerializedName("bold")
                val bold: String,
                @SerializedName("purple")
                val purple: String
            )
        }
    }
}
