/*
 * Describes the JSON shape of localised information text so Gson can map each snake_case key onto
 * a Kotlin property through its SerializedName annotation. Information is the root, and its nested
 * classes mirror nested JSON objects, while shared shapes such as BodyCtaTitle and BodyTitleCtaPS
 * come from the common package. The classes only hold data, with no methods beyond those Kotlin
 * generates for data classes.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Most fields are nullable, so absent keys stay null; cta is the one field declared without a
 * question mark.
 */
data class Information(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("instant_upgrade")
    val instantUpgrade: InstantUpgrade?,
    @SerializedName("unlock_limited_offer")
    val unlockLimitedOffer: BodyCtaTitle?,
    @SerializedName("plus_icon_popup")
    val plusIconPopup: BodyTitle?,
) {

    data class InstantUpgrade(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("misc")
        val misc: Misc?,
        @SerializedName("pill")
        val pill: BodyCtaTitle?,
        @SerializedName("full_screen_promo")
        val fullScreenPromo: FullScreenPromo?,
    ) {

        data class Alert(
            @SerializedName("confirm")
            val confirm: BodyTitleCtaPS?,
        )

        /**
         * Inside this class, the cta field resolves to the nested Cta below, not the outer one.
         */
        data class FullScreenPromo(
            @SerializedName("body")
            val body: String?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("highlight_from_essential")
            val highlightFromEssential: String?,
            @SerializedName("highlight_from_standard")
            val highlightFromStandard: String?,
            @SerializedName("title")
            val title: String?,
        ) {

            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?,
            )
        }

        data class Misc(
            @SerializedName("upgrading_cta")
            val upgradingCta: String?,
        )
    }

    data class MainPill(
        @SerializedName("main")
        val main: BodyCtaTitle,
        @SerializedName("pill")
        val pill: BodyCtaTitle,
    )
}
