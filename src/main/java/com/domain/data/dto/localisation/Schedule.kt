/*
 * Describes the JSON shape of a schedule text bundle so that Gson can deserialise it. Each
 * property's @SerializedName gives its JSON key, and each nested JSON object becomes a nested data
 * class. Every leaf value is a nullable String, so a missing or null key yields null rather than
 * an error. The top-level class holds nine sections. Below them, intermediate objects are declared
 * non-null in some places and nullable in others, for example under update. As data classes,
 * instances compare by value and can be copied with changed fields.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("account")
    val account: Account,
    @SerializedName("activated_additional")
    val activatedAdditional: ActivatedAdditional,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("one_last_thing")
    val oneLastThing: OneLastThing,
    @SerializedName("update")
    val update: Update,
    @SerializedName("update_threshold")
    val updateThreshold: UpdateThreshold,
    @SerializedName("upgraded")
    val upgraded: Upgraded,
    @SerializedName("upsell")
    val upsell: Upsell,
    @SerializedName("weekly_selection_alert")
    val weeklySelectionAlert: WeeklySelectionAlert
) {
    data class Account(
        @SerializedName("card")
        val card: String?,
        @SerializedName("instant")
        val instant: String?,
        @SerializedName("t1")
        val t1: String?,
        @SerializedName("t2")
        val t2: String?,
        val paused:String?
    )

    data class ActivatedAdditional(
        @SerializedName("instant")
        val instant: String?,
        @SerializedName("t1")
        val t1: String?,
        @SerializedName("t2")
        val t2: String?
    )

    /**
     * The name Cta is declared four times with different shapes, and each property typed Cta binds
     * to the nearest enclosing declaration. Schedule's own cta property therefore uses this class,
     * with its cancel and complete keys.
     */
    data class Cta(
        @SerializedName("cancel")
        val cancel: String?,
        @SerializedName("complete")
        val complete: String?
    )

    /**
     * Inside OneLastThing, the cta property resolves to the nested Cta below, which has only
     * complete and no cancel key.
     */
    data class OneLastThing(
        @SerializedName("additional")
        val additional: Additional,
        @SerializedName("cta")
        val cta: Cta
    ) {
        /**
         * Highlight and Title carry the same two keys, bank and verification, but they are
         * distinct types and cannot be assigned to each other.
         */
        data class Additional(
            @SerializedName("highlight")
            val highlight: Highlight,
            @SerializedName("title")
            val title: Title
        ) {
            data class Highlight(
                @SerializedName("bank")
                val bank: String?,
                @SerializedName("verification")
                val verification: String?
            )

            data class Title(
                @SerializedName("bank")
                val bank: String?,
                @SerializedName("verification")
                val verification: String?
            )
        }

        data class Cta(
            @SerializedName("complete")
            val complete: String?
        )
    }

    /**
     * Unlike the other sections, every property here is nullable. A payload without alert or
     * section still deserialises, so readers must null-check each level, as in
     * update.section?.current?.payoutDay.
     */
    data class Update(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("extra")
        val extra: String?,
        @SerializedName("section")
        val section: Section?,
        @SerializedName("title")
        val title: String?
    ) {
        data class Alert(
            @SerializedName("success")
            val success: Success?
        ) {
            data class Success(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }

        /**
         * Update's cta property resolves to this class, whose only key is update.
         */
        data class Cta(
            @SerializedName("update")
            val update: String?
        )

        data class Section(
            @SerializedName("breakdown")
            val breakdown: Breakdown?,
            @SerializedName("choose_from")
            val chooseFrom: String?,
            @SerializedName("current")
            val current: Current?,
            @SerializedName("other")
            val other: Other?
        ) {
            data class Breakdown(
                @SerializedName("card")
                val card: String?,
                @SerializedName("title")
                val title: String?
            )

            /**
             * Explicit annotations map the snake_case key payout_day to the camelCase property
             * payoutDay.
             */
            data class Current(
                @SerializedName("day")
                val day: String?,
                @SerializedName("payout_day")
                val payoutDay: String?,
                @SerializedName("selected")
                val selected: String?,
                @SerializedName("threshold")
                val threshold: String?,
                @SerializedName("title")
                val title: String?
            )

            /**
             * Here disabled_info maps to disabledInfo. The trailing comma after the last parameter
             * is valid Kotlin.
             */
            data class Other(
                @SerializedName("popular")
                val popular: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("disabled_info")
                val disabledInfo: String?,
            )
        }
    }

    /**
     * The cta key under update_threshold is a plain string, not an object as under the other
     * sections.
     */
    data class UpdateThreshold(
        @SerializedName("cta")
        val cta: String?
    )

    data class Upgraded(
        @SerializedName("additional")
        val additional: Additional,
        @SerializedName("main_body")
        val mainBody: MainBody
    ) {
        /**
         * Upgraded.Additional is unrelated to OneLastThing.Additional despite the shared simple
         * name, so code outside must qualify which one it means.
         */
        data class Additional(
            @SerializedName("body")
            val body: Body,
            @SerializedName("footnote")
            val footnote: String?,
            @SerializedName("highlight")
            val highlight: Highlight
        ) {
            /**
             * Body and Highlight share the bank_required and id_required keys, and only Body also
             * reads instant.
             */
            data class Body(
                @SerializedName("bank_required")
                val bankRequired: String?,
                @SerializedName("id_required")
                val idRequired: String?,
                @SerializedName("instant")
                val instant: String?
            )

            data class Highlight(
                @SerializedName("bank_required")
                val bankRequired: String?,
                @SerializedName("id_required")
                val idRequired: String?
            )
        }

        data class MainBody(
            @SerializedName("instant")
            val instant: String?,
            @SerializedName("t1")
            val t1: String?,
            @SerializedName("t2")
            val t2: String?
        )
    }

    data class Upsell(
        @SerializedName("instant")
        val instant: String?,
        @SerializedName("t1")
        val t1: String?,
        @SerializedName("t2")
        val t2: String?
    )

    /**
     * Its cta property resolves to the nested Cta below, not to Schedule.Cta.
     */
    data class WeeklySelectionAlert(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Holds three button labels, cancel, primary and secondary, each of which may be absent
         * and read as null.
         */
        data class Cta(
            @SerializedName("cancel")
            val cancel: String?,
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )
    }
}
