package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so any JSON key that is absent leaves its field null.
 * Every property is nullable to match, and callers must handle null.
 */
class POSStrings(
    private val alert: POSStrings.Alert?,
    @SerializedName("trial")
    private val trial: POSStrings.Trial?
) {

    data class Trial(
        @SerializedName("title")
        val title: String?,
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("body")
        val body: Body?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("small_print")
        val smallPrint: SmallPrint?
    ) {
        data class Alert(
            @SerializedName("bar")
            val bar: String?,
            @SerializedName("trial_ending")
            val trialEnding: BodyCtaTitle?
        )

        data class Body(
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("text")
            val text: String?,
            @SerializedName("text_new")
            val textNew: String?
        )

        data class Cta(
            @SerializedName("learn")
            val learn: String?,
            @SerializedName("start")
            val start: String?
        )

        /**
         * Body and SmallPrint both use this type, so a key added here is read from both
         * "highlight" objects.
         */
        data class Highlight(
            @SerializedName("percent")
            val percent: String?,
            @SerializedName("purple")
            val purple: String?,
            @SerializedName("days_new")
            val daysNew: String?
        )

        data class SmallPrint(
            @SerializedName("highlight")
            val highlight: Highlight?,
            @SerializedName("text")
            val text: String?
        )
    }
}
