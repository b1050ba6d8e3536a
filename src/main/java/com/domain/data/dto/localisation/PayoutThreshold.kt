/*
 * Maps a localisation JSON object onto Gson data classes for a payout threshold view, with nested
 * types for the alert, end-of-day toggle and terms. Every property is nullable, so absent keys
 * leave nulls for callers to handle.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class PayoutThreshold(
    @SerializedName("alert") val alert: Alert?,
    @SerializedName("end_of_day_toggle") val endOfDayToggle: EndOfDayToggle?,
    @SerializedName("threshold_title") val thresholdTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("tnc") val tnc: Tnc?,
    @SerializedName("update_threshold") val updateThreshold: String?
) {
    data class Alert(
        @SerializedName("update_success") val updateSuccess: BodyCtaTitle?
    )

    data class EndOfDayToggle(
        @SerializedName("disable") val disable: String?,
        @SerializedName("enable") val enable: String?,
        @SerializedName("title") val title: String?
    )

    /**
     * The highlighted part of the terms arrives under its own key, apart from body.
     */
    data class Tnc(
        @SerializedName("body") val body: String?,
        @SerializedName("body_highlight") val bodyHighlight: String?
    )
}
