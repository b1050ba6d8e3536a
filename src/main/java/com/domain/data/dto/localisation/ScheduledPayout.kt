/*
 * Holds the localised text for the scheduled payout screens, parsed from JSON by Gson. Each nested
 * class mirrors one nested JSON object. @SerializedName maps snake_case keys onto camelCase
 * properties, and properties without it are matched by their own names.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Gson reads top-level keys such as "daily", "paused" and "select" under exactly these property
 * names. Every property is nullable except banner.
 */
data class ScheduledPayout(
    val alert: Alert?,
    @SerializedName("bank_name")
    val bankName: String?,
    val banner: BodyCtaTitle,
    val cta: Cta?,
    val days: Days?,
    val frequency: Frequency?,
    val info: Info?,
    val daily: String?,
    val paused: String?,
    val instant: String?,
    @SerializedName("payout_date")
    val payoutDate: String?,
    @SerializedName("payout_day")
    val payoutDay: String?,
    @SerializedName("preferred_weekday")
    val preferredWeekday: String?,
    @SerializedName("preferred_day")
    val preferredDay: String?,
    val select: String?,
    val title: String?
) {
    /**
     * Each alert is read from the snake_case key in its annotation into one of the shared
     * body/title/CTA shapes.
     */
    data class Alert(
        @SerializedName("cancel_schedule")
        val cancelSchedule: BodyTitleCtaPS?,
        @SerializedName("schedule_cancelled")
        val scheduleCancelled: BodyCtaTitle?,
        @SerializedName("instant_bank_not_supported")
        val instantBankNotSupported: BodyCtaTitle?,
        @SerializedName("schedule_setup_monthly")
        val scheduleSetupMonthly: BodyCtaTitle?,
        @SerializedName("schedule_setup_weekly")
        val scheduleSetupWeekly: BodyCtaTitle?
    )

    /**
     * continueX has no annotation, so Gson looks for the JSON key "continueX" literally.
     */
    data class Cta(
        val cancel: String?,
        @SerializedName("cancel_schedule")
        val cancelSchedule: String?,
        @SerializedName("confirm_schedule")
        val confirmSchedule: String?,
        val continueX: String?
    )

    /**
     * Only labels for Monday to Friday are held here.
     */
    data class Days(
        val fri: String?,
        val mon: String?,
        val thu: String?,
        val tue: String?,
        val wed: String?
    )

    data class Frequency(
        val daily: String?,
        val weekly: String?,
        val monthly: String?,
        val instant: String?,
        @SerializedName("next_day")
        val nextDay: String?
    )

    /**
     * monthly and weekly are read from "monthly_new" and "weekly_new", so the property names do
     * not match those JSON keys.
     */
    data class Info(
        @SerializedName("monthly_new")
        val monthly: BodyCtaTitle?,
        @SerializedName("weekly_new")
        val weekly: BodyCtaTitle?,
        val daily: BodyCtaTitle?,
        val instant: Instant?
    ) {
        /**
         * Inside Instant, the name Cta resolves to the nested Instant.Cta with primary and
         * secondary, not to ScheduledPayout.Cta.
         */
        data class Instant(
            val cta: Cta?,
            @SerializedName("body_from_essential")
            val bodyFromEssential: String?,
            @SerializedName("body_from_standard")
            val bodyFromStandard: String?,
            val terms: Terms?,
            val title: String?
        ) {
            data class Cta(
                val primary: String?,
                val secondary: String?
            )

            data class Terms(
                val highlight: String?,
                val text: String?
            )
        }
    }
}
