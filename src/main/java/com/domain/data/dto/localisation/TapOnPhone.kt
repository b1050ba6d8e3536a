/*
 * Gson fills these immutable classes from a nested JSON object of display text, matching each
 * property to its @SerializedName key, not its Kotlin name. Every property here is nullable, so an
 * absent key yields null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class TapOnPhone(
    @SerializedName("alert") val alert: Alert?,
    @SerializedName("android") val android: Android?,
    @SerializedName("intro") val intro: BodyTitleCtaPS?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("warning") val warning: String?
) {
    /**
     * Both alert entries use BodyTitleCtaPS, the same type as intro, so they share one text
     * structure.
     */
    data class Alert(
        @SerializedName("already_connected") val alreadyConnected: BodyTitleCtaPS?,
        @SerializedName("nfc_disabled") val nfcDisabled: BodyTitleCtaPS?
    )


    data class Android(
        @SerializedName("device_item") val deviceItem: BodyCtaTitle?
    )
}
