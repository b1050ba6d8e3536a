/*
 * Describes the team section of localised text as a tree of Gson-mapped data classes, where each
 * JSON object becomes a nested class and each leaf becomes a string. Gson builds the tree by
 * reflection from the keys named in @SerializedName, so the JSON layout, not the Kotlin property
 * names, decides where each value lands. Alert-like blocks reuse the shared BodyCtaTitle and
 * BodyTitleCtaPS shapes. The classes hold no logic, and callers read the strings after
 * deserialisation.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. Gson sets fields by reflection without Kotlin's null checks, so a non-nullable
 * member such as acceptInvite still holds null at runtime if its key is missing from the JSON.
 * Only memberTitle and pins declare that case in their type.
 */
data class TeamStrings(
    @SerializedName("accept_invite")
    val acceptInvite: AcceptInvite,
    @SerializedName("equipment")
    val equipment: Equipment,
    @SerializedName("error")
    val error: Error,
    @SerializedName("intro")
    val intro: Intro,
    @SerializedName("invite")
    val invite: Invite,
    @SerializedName("list")
    val list: List,
    @SerializedName("member_title")
    val memberTitle: String?,
    @SerializedName("pins")
    val pins: Pins?
) {
    /**
     * Only the four snake_case keys carry annotations. The remaining properties (body, cta, title,
     * features, terms) rely on Gson's default field naming, which maps each one to a JSON key
     * spelled the same as the property.
     */
    data class AcceptInvite(
        val body: String?,
        @SerializedName("body_new")
        val bodyNew: String?,
        @SerializedName("body_highlight")
        val bodyHighlight: String?,
        val cta: String?,
        val title: String?,
        val features: String?,
        val terms: String?,
        @SerializedName("terms_highlight")
        val termsHighlight: String?
    )

    data class Equipment(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Equipment.Cta is a separate type from the other nested Cta classes in this tree. A new
         * button label must go into the Cta whose JSON parent actually contains it.
         */
        data class Cta(
            @SerializedName("cancel")
            val cancel: String?,
            @SerializedName("store")
            val store: String?
        )
    }

    /**
     * The nested Error shadows kotlin.Error inside TeamStrings, so code in this scope that means
     * the standard error type must qualify it. Both disabled and wrongAccount share the
     * BodyCtaTitle shape.
     */
    data class Error(
        @SerializedName("disabled")
        val disabled: BodyCtaTitle,
        @SerializedName("filtering")
        val filtering: Filtering,
        @SerializedName("wrong_account")
        val wrongAccount: BodyCtaTitle
    ) {
        data class Filtering(
            @SerializedName("not_accepted")
            val notAccepted: String?
        )
    }

    /**
     * The property named body is filled from the JSON key body_new. A plain body key in the intro
     * object is therefore ignored.
     */
    data class Intro(
        @SerializedName("body_new")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("option")
        val option: Option,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * continueX is read from the JSON key continue.
         */
        data class Cta(
            @SerializedName("continue")
            val continueX: String?
        )

        /**
         * The two option blocks differ only in that LargeTeam carries an extra enquiry string.
         * Their other three fields use the same keys.
         */
        data class Option(
            @SerializedName("large_team")
            val largeTeam: LargeTeam,
            @SerializedName("small_team")
            val smallTeam: SmallTeam
        ) {
            data class LargeTeam(
                @SerializedName("enquiry")
                val enquiry: String?,
                @SerializedName("extra")
                val extra: String?,
                @SerializedName("subtitle")
                val subtitle: String?,
                @SerializedName("title")
                val title: String?
            )

            data class SmallTeam(
                @SerializedName("extra")
                val extra: String?,
                @SerializedName("subtitle")
                val subtitle: String?,
                @SerializedName("title")
                val title: String?
            )
        }
    }

    /**
     * accountType has the nested Type class and reads the key account_type. The cta and
     * permissions fields resolve to this class's own Cta and Permissions, not to those of other
     * sections.
     */
    data class Invite(
        @SerializedName("account_type")
        val accountType: Type,
        @SerializedName("alert")
        val alert: Alert,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("not_required")
        val notRequired: String?,
        @SerializedName("permissions")
        val permissions: Permissions,
        @SerializedName("sections")
        val sections: Sections,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * member_added uses BodyTitleCtaPS, while permission_updated and accepted use
         * BodyCtaTitle. The three alerts are therefore not interchangeable when passed to code
         * expecting one shape.
         */
        data class Alert(
            @SerializedName("permission_updated")
            val permissionUpdated: BodyCtaTitle,
            @SerializedName("accepted")
            val accepted: BodyCtaTitle,
            @SerializedName("member_added")
            val memberAdded: BodyTitleCtaPS
        )

        /**
         * Holds both the plain and the _new label for each account type as separate fields. Gson
         * fills whichever keys the JSON carries and leaves the rest null, so callers choosing a
         * label must check for null.
         */
        data class Type(
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("pin_new")
            val pinNew: String?,
            @SerializedName("standard_new")
            val standardNew: String?,
            @SerializedName("standard")
            val standard: String?
        )

        data class Cta(
            @SerializedName("delete")
            val delete: String?,
            @SerializedName("edit")
            val edit: String?,
            @SerializedName("other")
            val other: String?,
            @SerializedName("resend")
            val resend: String?,
            @SerializedName("send")
            val send: String?,
            @SerializedName("update")
            val update: String?
        )

        data class Permissions(
            @SerializedName("all_links")
            val allLinks: String?,
            @SerializedName("delete")
            val delete: String?,
            @SerializedName("freeze")
            val freeze: String?,
            @SerializedName("links")
            val links: String?,
            @SerializedName("management")
            val management: String?,
            @SerializedName("refunds")
            val refunds: String?,
            @SerializedName("transactions")
            val transactions: String?,
            @SerializedName("unfreeze")
            val unfreeze: String?
        )

        data class Sections(
            @SerializedName("access")
            val access: String?,
            @SerializedName("permissions")
            val permissions: String?
        )
    }

    /**
     * The nested List shadows kotlin.collections.List inside TeamStrings. A collection-typed
     * property added to this class or any class nested in TeamStrings needs the full name
     * kotlin.collections.List.
     */
    data class List(
        @SerializedName("alerts")
        val alerts: Alerts,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("sections")
        val sections: Sections,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * RemoveConfirm carries its own buttons, while RemoveConfirmed and UpdateSuccess hold only
         * body and title.
         */
        data class Alerts(
            @SerializedName("remove_confirm")
            val removeConfirm: RemoveConfirm,
            @SerializedName("remove_confirmed")
            val removeConfirmed: RemoveConfirmed,
            @SerializedName("update_success")
            val updateSuccess: UpdateSuccess
        ) {
            data class RemoveConfirm(
                @SerializedName("body")
                val body: String?,
                @SerializedName("cta")
                val cta: Cta,
                @SerializedName("title")
                val title: String?
            ) {
                /**
                 * RemoveConfirm.Cta is distinct from List.Cta declared further down, even though
                 * both are named Cta.
                 */
                data class Cta(
                    @SerializedName("cancel")
                    val cancel: String?,
                    @SerializedName("remove")
                    val remove: String?
                )
            }

            data class RemoveConfirmed(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )

            data class UpdateSuccess(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }

        data class Cta(
            @SerializedName("add")
            val add: String?
        )

        data class Sections(
            @SerializedName("accepted")
            val accepted: String?,
            @SerializedName("invited")
            val invited: String?
        )
    }

    /**
     * Unlike the other sections, Pins and every property declared under it are nullable in Kotlin.
     * Readers must handle a missing pins block, or any missing part of it, with safe calls.
     */
    data class Pins(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("display")
        val display: Display?,
        @SerializedName("intro")
        val intro: BodyTitleCtaPS?,
        @SerializedName("subtitles")
        val subtitles: Subtitles?,
    ) {
        /**
         * The regen_success block sits one level below alert. Reaching its text takes
         * alert?.regenSuccess?.body.
         */
        data class Alert(
            @SerializedName("regen_success")
            val regenSuccess: RegenSuccess?
        ) {
            data class RegenSuccess(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?
            )
        }

        data class Display(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("share_message")
            val shareMessage: String?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Display.Cta holds the generate, share and show labels for the PIN display.
             * shareMessage sits one level up in Display, not in this class.
             */
            data class Cta(
                @SerializedName("generate")
                val generate: String?,
                @SerializedName("share")
                val share: String?,
                @SerializedName("show")
                val show: String?
            )
        }

        /**
         * Wraps the single key pin_only. A null subtitles block and a null pinOnly both mean no
         * text is available.
         */
        data class Subtitles(
            @SerializedName("pin_only")
            val pinOnly: String?
        )
    }
}
