/*
 * Holds localisation text for links, read by Gson from JSON. Each nested data class mirrors one
 * JSON object, and each @SerializedName ties a Kotlin property to its JSON key. Almost every
 * property is nullable, so a section or string absent from the JSON is left null, and callers must
 * null-check at each level before showing text.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root object with one property per screen section. Every property here is nullable, so any whole
 * section may be missing.
 */
data class Links(
    @SerializedName("create")
    val create: Create?,
    @SerializedName("cta")
    val cta: Cta?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("no_requests")
    val noRequests: NoRequests?,
    @SerializedName("list")
    val list: List?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("tnc_new")
    val tnc: TnC?,
) {
    /**
     * Text for creating and editing a link, with form labels grouped under form and link-type
     * labels under type.
     */
    data class Create(
        @SerializedName("amount_title")
        val amountTitle: String?,
        @SerializedName("cta")
        val cta: String?,
        @SerializedName("edit_title")
        val editTitle: String?,
        @SerializedName("form")
        val form: Form?,
        @SerializedName("no_data_collection")
        val noDataCollection: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: Type?
    ) {
        /**
         * Pairs the placeholder text shown inside inputs with the titles shown above them, one
         * pair per input.
         */
        data class Form(
            @SerializedName("placeholder")
            val placeholder: Placeholder?,
            @SerializedName("title")
            val title: Title?
        ) {
            /**
             * Unlike Title, this class also carries amountOptional, reading the amount_optional
             * key.
             */
            data class Placeholder(
                @SerializedName("amount")
                val amount: String?,
                @SerializedName("amount_optional")
                val amountOptional: String?,
                @SerializedName("description")
                val description: String?,
                @SerializedName("note")
                val note: String?
            )

            data class Title(
                @SerializedName("amount")
                val amount: String?,
                @SerializedName("description")
                val description: String?,
                @SerializedName("note")
                val note: String?
            )
        }

        /**
         * One label per link type, read from the donation, one_time and permanent keys.
         */
        data class Type(
            @SerializedName("donation")
            val donation: String?,
            @SerializedName("one_time")
            val oneTime: String?,
            @SerializedName("permanent")
            val permanent: String?
        )
    }

    /**
     * Top-level button labels. Details.Cta, TnC.Cta and Filter.DateFilter.Cta share the simple
     * name Cta; inside each of those classes, an unqualified Cta means the nested class, not this
     * one.
     */
    data class Cta(
        @SerializedName("cancel")
        val cancel: String?,
        @SerializedName("completed")
        val completed: String?,
        @SerializedName("create")
        val create: String?,
        @SerializedName("delete")
        val delete: String?,
        @SerializedName("pending")
        val pending: String?,
        @SerializedName("resend")
        val resend: String?
    )

    /**
     * Every value is a String, including number_of_payments and total, so the JSON supplies them
     * as text. Its cta property resolves to Details.Cta below, which has deactivate and share
     * labels.
     */
    data class Details(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("created_on")
        val createdOn: String?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("deactivated")
        val deactivated: Deactivated?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("notes")
        val notes: String?,
        @SerializedName("number_of_payments")
        val numberOfPayments: String?,
        @SerializedName("payments")
        val payments: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("total")
        val total: String?,
        @SerializedName("type")
        val type: String?
    ) {
        /**
         * Two dialogs, one to confirm deactivation and one for after a link is deactivated, each
         * using the shared BodyTitleCtaPS shape from the common package.
         */
        data class Alert(
            @SerializedName("deactivate_confirmation")
            val deactivateConfirmation: BodyTitleCtaPS?,
            @SerializedName("link_deactivated")
            val linkDeactivated: BodyTitleCtaPS?
        )

        data class Cta(
            @SerializedName("deactivate")
            val deactivate: String?,
            @SerializedName("share")
            val share: String?
        )

        data class Deactivated(
            @SerializedName("date")
            val date: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * This nested List hides kotlin.collections.List inside Links. Any plain List written within
     * Links means this class, so a standard list there must be written fully qualified.
     */
    data class List(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("filter")
        val filter: Filter?,
        @SerializedName("options")
        val options: Options?,
        @SerializedName("pill")
        val pill: Pill?
    ) {
        data class Alert(
            @SerializedName("delete_confirmation")
            val deleteConfirmation: BodyTitleCtaPS?,
            @SerializedName("link_deleted")
            val linkDeleted: BodyTitleCtaPS?
        )

        /**
         * The noDates, noLinkStatus and noLinkType keys carry the text for filters left unset.
         */
        data class Filter(
            @SerializedName("clear")
            val clear: String?,
            @SerializedName("no_dates")
            val noDates: String?,
            @SerializedName("no_link_status")
            val noLinkStatus: String?,
            @SerializedName("no_link_type")
            val noLinkType: String?,
            @SerializedName("date_filter")
            val dateFilter: DateFilter?,
        ) {
            data class DateFilter(
                val cta: Cta?,
            ) {
                data class Cta(
                    val clear: String?,
                )
            }
        }

        data class Options(
            @SerializedName("delete")
            val delete: String?,
            @SerializedName("edit")
            val edit: String?,
            @SerializedName("resend")
            val resend: String?
        )

        /**
         * Empty-state messages: one for when filters match no links and one for when no links
         * exist at all.
         */
        data class Pill(
            @SerializedName("no_filtered_links")
            val noFilteredLinks: BodyTitleCtaPS?,
            @SerializedName("no_links")
            val noLinks: BodyTitleCtaPS?
        )
    }

    /**
     * body is the only property in this file declared non-null.
     */
    data class NoRequests(
        @SerializedName("body")
        val body: Body
    ) {
        data class Body(
            @SerializedName("completed")
            val completed: String?,
            @SerializedName("pending")
            val pending: String?
        )
    }

    /**
     * The JSON key open maps to the property openLink, so the property name and the key differ
     * here.
     */
    data class Status(
        @SerializedName("cancelled")
        val cancelled: String?,
        @SerializedName("completed")
        val completed: String?,
        @SerializedName("deactivated")
        val deactivated: String?,
        @SerializedName("open")
        val openLink: String?,
        @SerializedName("pending")
        val pending: String?,
        @SerializedName("active")
        val active: String?,
        @SerializedName("inactive")
        val inactive: String?
    )

    /**
     * Read from the tnc_new key, not tnc. body and tnc each have a matching highlight string.
     */
    data class TnC(
        @SerializedName("body")
        val body: String?,
        @SerializedName("body_highlight")
        val bodyHighlight: String?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("tnc")
        val tnc: String?,
        @SerializedName("tnc_highlight")
        val tncHighlight: String?
    ) {
        /**
         * Two button labels for the terms screen, under the primary and secondary keys.
         */
        data class Cta(
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )
    }
}
