/*
 * Maps a nested JSON block of localised text for team screens onto Kotlin data classes that Gson
 * fills by reflection. Each JSON object becomes a nested class, and each leaf is a nullable
 * String, so a key missing from the payload leaves its property null instead of failing the parse.
 * The @SerializedName annotations bind the snake_case keys, so a Kotlin property can be renamed as
 * long as its annotation string still matches the payload. Callers reach a string by walking the
 * chain with safe calls, because any level can be null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. intro uses a type from the common package, while create, edit and list use the
 * nested types below.
 */
data class TeamsV2Strings (
    @SerializedName("create")
    val create: Create?,
    @SerializedName("intro")
    val intro: BodyTitleCtaPS?,
    @SerializedName("edit")
    val edit: Edit?,
    @SerializedName("list")
    val list: List?,
) {
    /**
     * Only pin_title is read here; Gson ignores any other key under "create" because no field
     * names it.
     */
    data class Create (
        @SerializedName("pin_title")
        val pinTitle: String?,
    )

    /**
     * Edit.Info backs three keys (info, type_changed and member_frozen) because they share the
     * title and body shape. A field added to Info therefore appears on all three.
     */
    data class Edit (
        @SerializedName("title")
        val title: String?,
        @SerializedName("info")
        val info: Info?,
        @SerializedName("type")
        val type: Type?,
        @SerializedName("type_changed")
        val typeChanged: Info?,
        @SerializedName("member_frozen")
        val memberFrozen: Info?,
        @SerializedName("member_delete")
        val memberDelete: MemberDelete?,
        @SerializedName("options")
        val options: Options?,
        @SerializedName("cta")
        val cta: Cta?,
    ) {
        /**
         * Each of the seven actions gets its own nullable label, so a missing key blanks only that
         * one label.
         */
        data class Cta (
            @SerializedName("share_pin")
            val sharePin: String?,
            @SerializedName("share")
            val share: String?,
            @SerializedName("activity")
            val activity: String?,
            @SerializedName("setup_passcode")
            val setupPasscode: String?,
            @SerializedName("change_passcode")
            val changePasscode: String?,
            @SerializedName("passcode")
            val passcode: String?,
            @SerializedName("delete")
            val delete: String?,
        )

        data class Info (
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?,
        )

        /**
         * confirm carries a delete label as well as title and body, while deleted has only title
         * and body.
         */
        data class MemberDelete (
            @SerializedName("confirm")
            val confirm: Confirm?,
            @SerializedName("deleted")
            val deleted: Deleted?,
        ) {
            data class Confirm (
                @SerializedName("title")
                val title: String?,
                @SerializedName("body")
                val body: String?,
                @SerializedName("delete")
                val delete: String?,
            )

            data class Deleted (
                @SerializedName("title")
                val title: String?,
                @SerializedName("body")
                val body: String?,
            )
        }

        /**
         * All twelve permission entries share the Option shape, so a new permission needs only one
         * more annotated property here.
         */
        data class Options (
            @SerializedName("admin")
            val admin: Option?,
            @SerializedName("payment_links")
            val paymentLinks: Option?,
            @SerializedName("payment_subscription")
            val paymentSubscription: Option?,
            @SerializedName("all_subscriptions")
            val allSubscriptions: Option?,
            @SerializedName("manage_pos_product")
            val managePosProduct: Option?,
            @SerializedName("balance_visibility")
            val balanceVisibility: Option?,
            @SerializedName("access_to_reports")
            val accessToReports: Option?,
            @SerializedName("tax_write_access")
            val taxWriteAccess: Option?,
            @SerializedName("all_payment_links")
            val allPaymentLinks: Option?,
            @SerializedName("refunds")
            val refunds: Option?,
            @SerializedName("all_transactions")
            val allTransactions: Option?,
            @SerializedName("freeze")
            val freeze: Option?,
        ) {
            data class Option (
                @SerializedName("title")
                val title: String?,
                @SerializedName("body")
                val body: String?,
            )
        }

        /**
         * Plain and _new variants come in pairs for both the pin and standard keys.
         */
        data class Type (
            @SerializedName("pin")
            val pin: String?,
            @SerializedName("standard")
            val standard: String?,
            @SerializedName("pin_new")
            val pinNew: String?,
            @SerializedName("standard_new")
            val standardNew: String?,
        )
    }

    /**
     * Because this nested class is named List, the bare name List inside TeamsV2Strings resolves
     * to it rather than kotlin.collections.List. A collection type here must be written with its
     * full name.
     */
    data class List (
        @SerializedName("info")
        val info: Info?,
        @SerializedName("section")
        val section: Section?,
        @SerializedName("subtitle")
        val subtitle: Subtitle?,
    ) {
        /**
         * This class has the same fields as Edit.Info but is a separate type, so values of one
         * cannot be passed where the other is expected.
         */
        data class Info (
            @SerializedName("title")
            val title: String?,
            @SerializedName("body")
            val body: String?,
        )

        data class Section (
            @SerializedName("passcode_members")
            val passcodeMembers: String?,
            @SerializedName("standard_account")
            val standardAccount: String?,
        )

        /**
         * Both subtitles are independent nullable strings, and either may be absent.
         */
        data class Subtitle (
            @SerializedName("pending_acceptance")
            val pendingAcceptance: String?,
            @SerializedName("frozen_account")
            val frozenAccount: String?,
        )
    }
}
