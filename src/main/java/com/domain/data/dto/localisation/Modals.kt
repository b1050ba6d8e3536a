/*
 * Holds the localised text for the app's modal dialogs, read from JSON by Gson, which maps each
 * snake_case key named in @SerializedName onto its Kotlin property. Most modals reuse the shared
 * BodyTitleCtaPS shape; only instant payout has its own nested tree, several levels deep.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class Modals(
    @SerializedName("all_done")
    val allDone: BodyTitleCtaPS,
    @SerializedName("bank_required")
    val bankRequired: BodyTitleCtaPS,
    @SerializedName("first_payment")
    val firstPayment: BodyTitleCtaPS,
    @SerializedName("instant_payout")
    val instantPayout: InstantPayout,
    @SerializedName("limit_reached")
    val limitReached: BodyTitleCtaPS,
    @SerializedName("new_merchant_added")
    val newMerchantAdded: BodyTitleCtaPS,
    @SerializedName("payout_complete")
    val payoutComplete: BodyTitleCtaPS,
    @SerializedName("upgraded")
    val upgraded: BodyTitleCtaPS,
    @SerializedName("upgrades")
    val upgrades: BodyTitleCtaPS
) {
    /**
     * Combines plain body, title and cta text with an optional "new" block and two
     * schedule-dependent body variants.
     */
    data class InstantPayout(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("new")
        val new: New?,
        @SerializedName("schedule_body")
        val scheduleBody: ScheduleBody,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * A distinct type from New.Cta even though the fields match, so values of one cannot be
         * passed where the other is expected.
         */
        data class Cta(
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )

        /**
         * Inside this class an unqualified Cta resolves to the nested New.Cta below, not to
         * InstantPayout.Cta.
         */
        data class New(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("body")
            val body: Body?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("tnc")
            val tnc: Tnc?
        ) {
            data class Alert(
                @SerializedName("triggered")
                val triggered: BodyCtaTitle?,
                @SerializedName("triggered_and_updated")
                val triggeredAndUpdated: BodyCtaTitle?,
            )

            /**
             * Holds the text for each side of a threshold; the threshold value itself is not part
             * of this data.
             */
            data class Body(
                @SerializedName("over_threshold")
                val overThreshold: String?,
                @SerializedName("under_threshold")
                val underThreshold: String?
            )

            data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
            )

            data class Tnc(
                @SerializedName("body")
                val body: String?,
                @SerializedName("small_print")
                val smallPrint: String?,
                @SerializedName("title")
                val title: String?
            )
        }

        /**
         * Gives separate body text for instant and non-instant schedules, keyed "instant" and
         * "non_instant".
         */
        data class ScheduleBody(
            @SerializedName("instant")
            val instant: String?,
            @SerializedName("non_instant")
            val nonInstant: String?
        )
    }
}
