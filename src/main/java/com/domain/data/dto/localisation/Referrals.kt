/*
 * Maps a JSON block of localised referral-screen text onto nested Kotlin data classes that Gson
 * fills by reflection, matching each @SerializedName key rather than the property name. Plain text
 * leaves are nullable strings, while grouping objects and the tiles list are declared non-null.
 * Gson does not enforce Kotlin nullability, so a key missing from the JSON still leaves such a
 * property null at runtime. The shared shapes BodyTitleCtaPS and BodyCtaTitle are reused for
 * alerts and help tiles.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * The share property reads the JSON key share_referral, so renaming the property is harmless but
 * the key string must match the payload.
 */
data class Referrals(
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("allowance")
    val allowance: Allowance,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("help")
    val help: Help,
    @SerializedName("share_referral")
    val share: String?,
    @SerializedName("small_print")
    val smallPrint: String?,
    @SerializedName("status")
    val status: Status,
    @SerializedName("title")
    val title: String?,
    @SerializedName("your_invites")
    val yourInvites: String?
) {
    data class Alert(
        @SerializedName("completed")
        val completed: Completed,
        @SerializedName("copied")
        val copied: BodyTitleCtaPS,
        @SerializedName("redeemed")
        val redeemed: BodyCtaTitle
    ) {
        data class Completed(
            @SerializedName("congrats")
            val congrats: Congrats,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        ) {
            data class Congrats(
                @SerializedName("body")
                val body: String?,
                @SerializedName("cta")
                val cta: String?,
                @SerializedName("title")
                val title: String?
            )
        }
    }

    data class Allowance(
        @SerializedName("subtitle")
        val subtitle: Subtitle,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Holds two versions of the allowance subtitle, one for referred users and one for users
         * who were not referred.
         */
        data class Subtitle(
            @SerializedName("not_referred")
            val notReferred: String?,
            @SerializedName("referred")
            val referred: String?
        )
    }

    data class Cta(
        @SerializedName("invite")
        val invite: String?,
        @SerializedName("nudge")
        val nudge: String?
    )

    data class Help(
        @SerializedName("body")
        val body: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("info")
        val info: String?,
        @SerializedName("tiles")
        val tiles: List<BodyCtaTitle>,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Holds one label for each referral state: completed, expired and registered.
     */
    data class Status(
        @SerializedName("completed")
        val completed: String?,
        @SerializedName("expired")
        val expired: String?,
        @SerializedName("registered")
        val registered: String?
    )
}
