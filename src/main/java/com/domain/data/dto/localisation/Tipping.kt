/*
 * Holds the tipping localisation text read from JSON with Gson, with each nested class grouping
 * the strings for one part of the tipping screens. Gson matches every property by its
 * SerializedName key, not by its Kotlin name. Nearly every text leaf is a nullable String, so a
 * missing key leaves that text null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class Tipping(
    @SerializedName("alerts")
    val alerts: Alerts,
    @SerializedName("change_title")
    val changeTitle: String?,
    @SerializedName("fixed_entry")
    val fixedEntry: FixedEntry,
    @SerializedName("saveCTA")
    val saveCTA: String?,
    @SerializedName("section")
    val section: Section,
    @SerializedName("title")
    val title: String?,
    @SerializedName("types")
    val types: Types,
    @SerializedName("tap_to_pay")
    val tapToPay: TapToPay
) {
    /**
     * Each of the three alert states uses the shared BodyCtaTitle shape.
     */
    data class Alerts(
        @SerializedName("disabled")
        val disabled: BodyCtaTitle,
        @SerializedName("received")
        val received: BodyCtaTitle,
        @SerializedName("updated")
        val updated: BodyCtaTitle
    )

    data class FixedEntry(
        @SerializedName("title")
        val title: String?
    )

    data class Section(
        @SerializedName("fixed_options")
        val fixedOptions: String?,
        @SerializedName("percentage_options")
        val percentageOptions: String?,
        @SerializedName("threshold_option")
        val thresholdOption: String?
    )

    data class TapToPay(
        @SerializedName("title")
        val title: String?,
        @SerializedName("body")
        val body: String?
    )

    /**
     * Both action and selected use Selected, so each carries the same five option keys.
     */
    data class Types(
        @SerializedName("action")
        val action: Selected,
        @SerializedName("selected")
        val selected: Selected,
        @SerializedName("selection_title")
        val selectionTitle: String?,
        @SerializedName("selection_title_config")
        val tippingSelectionTitleConfig: String?
    ) {
        data class Selected(
            @SerializedName("default")
            val default: String?,
            @SerializedName("disable")
            val disable: String?,
            @SerializedName("fixed")
            val fixed: String?,
            @SerializedName("percent")
            val percent: String?,
            @SerializedName("smart")
            val smart: String?
        )
    }
}
