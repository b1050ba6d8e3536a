package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin null checks, so a missing "upgrades" key still
 * gives null despite the non-null type.
 */
data class Information(
    @SerializedName("upgrades")
    val upgrades: Upgrades
) {
    data class UkrainePill(
        @SerializedName("pill")
        val pill: Pill
    ) {
        data class Pill(
            @SerializedName("body")
            val body: String?,
            @SerializedName("highlight")
            val highlight: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    data class UpdateReader(
        @SerializedName("misc")
        val misc: Misc?,
        @SerializedName("pill")
        val pill: BodyCtaTitle?
    ) {
        data class Misc(
            @SerializedName("update_cta")
            val updateCta: String?
        )
    }

    /**
     * Same for main and pill: absent keys become null at runtime.
     */
    data class Upgrades(
        @SerializedName("main")
        val main: Main,
        @SerializedName("pill")
        val pill: BodyCtaTitle
    ) {
        /**
         * Each text may be absent, so callers need a fallback.
         */
        data class Main(
            @SerializedName("body")
            val body: String?,
            @SerializedName("other")
            val other: String?,
            @SerializedName("selected")
            val selected: String?,
            @SerializedName("title")
            val title: String?
        )
    }
}
