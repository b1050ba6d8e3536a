/*
 * Describes the JSON shape of the subscriptions part of a localisation payload, so that Gson can
 * map it into nested, immutable data classes. Each property is bound to its JSON key by
 * @SerializedName. The Kotlin name can therefore differ from the key (subDetail reads
 * "subscription_detail"). Renaming a property leaves parsing unchanged, but editing an annotation
 * string changes which key is read. No logic runs here: the nested classes mirror the nested JSON
 * objects, and the shared BodyTitleCtaPS and BodyCtaTitle types carry the alert blocks.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Root object with six nullable sections. A payload that omits a key such as "share" leaves that
 * property null, so callers must null-check each section before reading it. An empty JSON object
 * yields all six as null.
 */
data class Subscriptions (

        @SerializedName("create")
        val create: Create?,
        @SerializedName("list")
        val list: List?,
        @SerializedName("intro")
        val intro: Intro?,
        @SerializedName("plan_detail")
        val planDetail: PlanDetail?,
        @SerializedName("share")
        val share: Share?,
        @SerializedName("subscription_detail")
        val subDetail: SubDetail?
) {

    /**
     * Inside Subscriptions, the name List refers to this class and hides kotlin.collections.List
     * for every type reference. A field that needs a collection must write kotlin.collections.List
     * in full. The root's list property is this class, not a collection. Every field here is
     * nullable.
     */
    data class List(
            @SerializedName("title")
            val title: String?,

            @SerializedName("cta")
            val cta: String?,

            @SerializedName("no_active")
            val noActive: String?,

            @SerializedName("single_active")
            val singleActive: String?,

            @SerializedName("multiple_active")
            val multipleActive: String?,

            @SerializedName("filter")
            val filter: Filter?,

            @SerializedName("pill")
            val pill: Pill?
    ) {

        /**
         * Reads only the "no_subscriptions" key, whose value must be a JSON object that matches
         * BodyTitleCtaPS.
         */
        data class Pill(
                @SerializedName("no_subscriptions")
                val noSubscriptions: BodyTitleCtaPS
        )

        /**
         * This is a different type from Create.Filter despite the same simple name, so code
         * outside must qualify it as List.Filter or Create.Filter.
         */
        data class Filter(
                @SerializedName("type")
                val type: Type
        ) {
            /**
             * Three labels nested under the "type" key of the filter object.
             */
            data class Type(
                    @SerializedName("active")
                    val active: String,
                    @SerializedName("clear")
                    val clear: String,
                    @SerializedName("deactivated")
                    val deactivated: String
            )
        }
    }

    /**
     * From here on, fields are declared non-null. Gson assigns them by reflection without Kotlin's
     * null checks, so a key missing from the payload still reads as null at runtime; the Kotlin
     * type alone does not prove the key was present.
     */
    data class Share(
            @SerializedName("plan")
            val plan: String,

            @SerializedName("subscription_re_engage")
            val subReEngage: String,

            @SerializedName("subscription_detail")
            val subDetail: String
    )

    /**
     * Filled from "subscription_detail". It shares the nested names Alert, Additional,
     * SectionPayment and SectionInfo with PlanDetail, but each pair is a separate type with
     * different fields. References must name the outer class.
     */
    data class SubDetail(
            @SerializedName("alert")
            val alert: Alert,
            @SerializedName("additional")
            val additional: Additional,
            @SerializedName("card_payment_title")
            val cardPaymentTitle: String,
            @SerializedName("item_menu")
            val itemMenu: ItemMenu,
            @SerializedName("section_info")
            val sectionInfo: SectionInfo,
            @SerializedName("section_payment")
            val sectionPayment: SectionPayment
    ) {
        /**
         * Two plain strings under the "item_menu" key.
         */
        data class ItemMenu(
                @SerializedName("resend")
                val resend: String,
                @SerializedName("retry")
                val retry: String
        )

        /**
         * Mixes the two shared shapes: "cancel" must parse as BodyTitleCtaPS, while "cancel_done"
         * and "editing_disabled" parse as BodyCtaTitle. Changing a declared type changes which
         * nested keys Gson reads.
         */
        data class Alert(
                @SerializedName("cancel")
                val cancel: BodyTitleCtaPS,
                @SerializedName("cancel_done")
                val cancelDone: BodyCtaTitle,
                @SerializedName("editing_disabled")
                val editingDisabled: BodyCtaTitle
        )

        /**
         * Three strings; property names are the camel-case forms of their keys, e.g. "retry_last"
         * to retryLast.
         */
        data class Additional(
                @SerializedName("cancel_sub")
                val cancelSub: String,
                @SerializedName("re_engage")
                val reEngage: String,
                @SerializedName("retry_last")
                val retryLast: String
        )

        /**
         * Holds only a title, unlike PlanDetail.SectionPayment, which also has failed and
         * successful strings.
         */
        data class SectionPayment(
                @SerializedName("title")
                val title: String
        )

        /**
         * Keys payments, revenue and title. PlanDetail.SectionInfo has the same name but nine
         * different keys.
         */
        data class SectionInfo(
                @SerializedName("payments")
                val payments: String,
                @SerializedName("revenue")
                val revenue: String,
                @SerializedName("title")
                val title: String
        )
    }

    /**
     * The only section that holds its own top-level title string next to its nested groups. All
     * seven keys are read from the "plan_detail" object.
     */
    data class PlanDetail(
            @SerializedName("alert")
            val alert: Alert,
            @SerializedName("additional")
            val additional: Additional,
            @SerializedName("items")
            val items: Items,
            @SerializedName("section_info")
            val sectionInfo: SectionInfo,
            @SerializedName("section_payment")
            val sectionPayment: SectionPayment,
            @SerializedName("section_summary")
            val sectionSummary: SectionSummary,
            @SerializedName("title")
            val title: String
    ) {
        /**
         * The activeSubs and deactiveSubs properties bind to "active_subs" and "deactive_subs"
         * through the annotation strings, so those spellings must match the payload exactly.
         */
        data class SectionSummary(
                @SerializedName("active_subs")
                val activeSubs: String,
                @SerializedName("deactive_subs")
                val deactiveSubs: String,
                @SerializedName("revenue")
                val revenue: String,
                @SerializedName("title")
                val title: String
        )

        /**
         * Three strings keyed failed, successful and title.
         */
        data class SectionPayment(
                @SerializedName("failed")
                val failed: String,
                @SerializedName("successful")
                val successful: String,
                @SerializedName("title")
                val title: String
        )

        /**
         * Nine strings, each named as the camel-case form of its key, e.g. "started_on" to
         * startedOn and "data_collection" to dataCollection.
         */
        data class SectionInfo(
                @SerializedName("amount")
                val amount: String,
                @SerializedName("data_collection")
                val dataCollection: String,
                @SerializedName("description")
                val description: String,
                @SerializedName("nop")
                val nop: String,
                @SerializedName("period")
                val period: String,
                @SerializedName("reference")
                val reference: String,
                @SerializedName("started_on")
                val startedOn: String,
                @SerializedName("status")
                val status: String,
                @SerializedName("title")
                val title: String
        )

        /**
         * Combines a plain string with two nested objects, so "items" must be a JSON object
         * despite its plural key. A JSON array at that key makes Gson fail, because it expects an
         * object.
         */
        data class Items(
                @SerializedName("default_name")
                val defaultName: String,
                @SerializedName("section_titles")
                val sectionTitles: SectionTitles,
                @SerializedName("subtitles")
                val subtitles: Subtitles
        ) {
            // Three section headings under "section_titles".
            data class SectionTitles(
                    @SerializedName("active")
                    val active: String,
                    @SerializedName("cancelled")
                    val cancelled: String,
                    @SerializedName("needs_attention")
                    val needsAttention: String
            )

            // Both this class and SectionTitles have a "cancelled" key, but they are separate
            // objects, so the same key can carry different text in each.
            data class Subtitles(
                    @SerializedName("cancelled")
                    val cancelled: String,
                    @SerializedName("failed")
                    val failed: String,
                    @SerializedName("since")
                    val since: String
            )
        }

        /**
         * Three strings keyed deactive, edit and share.
         */
        data class Additional(
                @SerializedName("deactive")
                val deactive: String,
                @SerializedName("edit")
                val edit: String,
                @SerializedName("share")
                val share: String
        )

        /**
         * Same pairing of shared types as SubDetail.Alert: "deactivate" parses as BodyTitleCtaPS
         * and "deactivate_done" as BodyCtaTitle.
         */
        data class Alert(
                @SerializedName("deactivate")
                val deactivate: BodyTitleCtaPS,
                @SerializedName("deactivate_done")
                val deactivateDone: BodyCtaTitle
        )
    }

    /**
     * Filled from "create". editTitle and newTitle are sibling strings at this level, next to
     * three nested objects.
     */
    data class Create(
            @SerializedName("customer_data")
            val customerData: CustomerData,
            @SerializedName("detail_section")
            val detailSection: DetailSection,
            @SerializedName("edit_title")
            val editTitle: String,
            @SerializedName("filter")
            val filter: Filter,
            @SerializedName("new_title")
            val newTitle: String
    ) {
        /**
         * Seven strings, including "all" and "business_name", read as separate fields.
         */
        data class CustomerData(
                @SerializedName("address")
                val address: String,
                @SerializedName("all")
                val all: String,
                @SerializedName("business_name")
                val businessName: String,
                @SerializedName("email")
                val email: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("phone")
                val phone: String,
                @SerializedName("title")
                val title: String
        )

        /**
         * Three placeholder strings plus the nested "period_filter" object.
         */
        data class Filter(
                @SerializedName("data_placeholder")
                val dataPlaceholder: String,
                @SerializedName("period_filter")
                val periodFilter: PeriodFilter,
                @SerializedName("period_placeholder")
                val periodPlaceholder: String,
                @SerializedName("tax_placeholder")
                val taxPlaceholder: String
        ) {
            /**
             * Exactly three period labels. Gson skips unknown JSON keys by default, so any extra
             * period key in the payload is dropped without error.
             */
            data class PeriodFilter(
                    @SerializedName("monthly")
                    val monthly: String,
                    @SerializedName("weekly")
                    val weekly: String,
                    @SerializedName("yearly")
                    val yearly: String
            )
        }

        /**
         * Three strings keyed amount, reference and title.
         */
        data class DetailSection(
                @SerializedName("amount")
                val amount: String,
                @SerializedName("reference")
                val reference: String,
                @SerializedName("title")
                val title: String
        )

    }

    /**
     * Seven strings. Each base text and its highlight (body with body_highlight, terms with
     * terms_highlight) arrive as separate fields, and nothing here links one to the other.
     */
    data class Intro(
            @SerializedName("body")
            val body: String,
            @SerializedName("body_highlight")
            val bodyHighlight: String,
            @SerializedName("cta_primary")
            val ctaPrimary: String,
            @SerializedName("cta_secondary")
            val ctaSecondary: String,
            @SerializedName("terms")
            val terms: String,
            @SerializedName("terms_highlight")
            val termsHighlight: String,
            @SerializedName("title")
            val title: String
    )

    /**
     * No property of Subscriptions has this type, so parsing the root never fills it. It only gets
     * values where it is deserialized or built on its own. Every field is nullable, including the
     * nested Cta.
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
         * Object under the "cta" key with nullable primary and secondary labels.
         */
        data class Cta(
                @SerializedName("primary")
                val primary: String?,
                @SerializedName("secondary")
                val secondary: String?
        )
    }

}
