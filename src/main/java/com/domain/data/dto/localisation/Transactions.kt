/*
 * Holds the localised text for the transactions area as a tree of Gson-mapped data classes. A JSON
 * object is read into Transactions, and each nested object key becomes one of the nested classes,
 * down to String? leaves that hold the display strings. Each @SerializedName gives the exact JSON
 * key, so the key "download_statement" fills downloadStatement. Properties without the annotation
 * are matched by their Kotlin name under Gson's default naming. The classes only carry parsed
 * values; there are no methods or shared state.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * JSON keys here mix snake_case and camelCase (emptyBody, refundFailed, error_title), and each
 * must match its annotation character for character, or the property stays null. Object properties
 * such as activity are declared non-null, but Gson sets fields by reflection without Kotlin's null
 * checks, so an object missing from the JSON still leaves them null.
 */
data class Transactions(
    @SerializedName("activity")
    val activity: Activity,
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("completed")
    val completed: BodyCtaTitle,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("detail")
    val detail: Detail,
    @SerializedName("download_statement")
    val downloadStatement: String?,
    @SerializedName("emptyBody")
    val emptyBody: String?,
    @SerializedName("emptyTitle")
    val emptyTitle: String?,
    @SerializedName("error_title")
    val errorTitle: String?,
    @SerializedName("fee_detail")
    val feeDetail: FeeDetail,
    @SerializedName("filter")
    val filter: Filter,
    @SerializedName("line_items")
    val lineItems: LineItems,
    @SerializedName("refundFailed")
    val refundFailed: String?,
    @SerializedName("report")
    val report: Report,
    @SerializedName("reports")
    val reports: String?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("team_filter_placeholder")
    val teamFilterPlaceholder: String?,
    @SerializedName("transaction_filter_placeholder")
    val transactionFilterPlaceholder: String?,
    @SerializedName("whilst_away")
    val whilstAway: WhilstAway
) {
    data class Activity(
        @SerializedName("activity_types")
        val activityTypes: ActivityTypes,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Only the income and card spend labels are read. Gson skips unknown keys, so a new
         * activity type in the JSON is dropped until a matching property is added.
         */
        data class ActivityTypes(
            @SerializedName("income")
            val income: String?,
            @SerializedName("card_spend")
            val cardSpend: String?
        )
    }

    /**
     * refund_confirmation reuses the shared BodyTitleCtaPS shape from the common package, so the
     * keys it expects are defined there.
     */
    data class Alert(
        @SerializedName("refund_confirmation")
        val refundConfirmation: BodyTitleCtaPS
    )

    /**
     * WhilstAway declares its own nested Cta, so inside WhilstAway the name Cta means that class
     * and not this one.
     */
    data class Cta(
        @SerializedName("customer_info")
        val customerInfo: String?,
        @SerializedName("original")
        val original: String?,
        @SerializedName("original_sale")
        val originalSale: String?,
        @SerializedName("refund")
        val refund: String?
    )

    /**
     * lineItem and title are non-null, while the three section objects are nullable, so readers
     * must handle a missing overview, refund or detail section.
     */
    data class Detail(
        @SerializedName("line_item")
        val lineItem: LineItem,
        @SerializedName("title")
        val title: Title,
        @SerializedName("overview_section")
        val overviewSection: OverviewSection?,
        @SerializedName("refund_made")
        val refundMade: RefundsMade?,
        @SerializedName("transaction_detail_section")
        val transactionDetailSection: DetailSection?
    ) {
        data class DetailSection(
            @SerializedName("card_country")
            val cardCountry: String?,
            @SerializedName("capital_payback")
            val capitalPayback: String?,
            @SerializedName("card_last_four")
            val cardLastFour: String?,
            @SerializedName("card_type")
            val cardType: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("reference")
            val reference: String?,
            @SerializedName("refund_amount")
            val refundAmount: String?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * discounts, totalDiscounts and loyaltyDiscount have no annotation, so their JSON keys are
         * the camelCase property names, unlike the snake_case discount beside them. This type is
         * separate from both Transactions.LineItems and FeeDetail.LineItems.
         */
        data class LineItem(
            @SerializedName("amount")
            val amount: String?,
            @SerializedName("card_country")
            val cardCountry: String?,
            @SerializedName("card_type")
            val cardType: String?,
            @SerializedName("discount")
            val discount: String?,
            val discounts: String?,
            val totalDiscounts: String?,
            @SerializedName("donation")
            val donation: String?,
            @SerializedName("fees")
            val fees: String?,
            @SerializedName("last_four")
            val lastFour: String?,
            val loyaltyDiscount: String?,
            @SerializedName("net")
            val net: String?,
            @SerializedName("refund")
            val refund: String?,
            @SerializedName("subtotal")
            val subtotal: String?,
            @SerializedName("tip")
            val tip: String?,
            @SerializedName("transaction_no")
            val transactionNo: String?
        )

        /**
         * Reached through Detail.overviewSection, which may itself be null, so every label here
         * sits behind two null checks.
         */
        data class OverviewSection(
            @SerializedName("fee")
            val fee: String?,
            @SerializedName("net")
            val net: String?,
            @SerializedName("refunds")
            val refunds: String?,
            @SerializedName("subtotal")
            val subtotal: String?,
            @SerializedName("tip")
            val tip: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("transaction_amount")
            val transactionAmount: String?
        )

        /**
         * Filled from the refund_made key even though the class is named RefundsMade. Only the
         * annotation on the property in Detail decides the key.
         */
        data class RefundsMade(
            @SerializedName("refund")
            val refund: String?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * voucher has no annotation and is read from the JSON key voucher exactly as written.
         */
        data class Title(
            @SerializedName("more_info")
            val moreInfo: String?,
            @SerializedName("refunds")
            val refunds: String?,
            @SerializedName("taken_by")
            val takenBy: String?,
            val voucher: String?
        )
    }

    data class FeeDetail(
        @SerializedName("line_items")
        val lineItems: LineItems
    ) {
        /**
         * Inside FeeDetail, the short name LineItems resolves to this nested class and not to
         * Transactions.LineItems. moto has no annotation and is read from the key moto. total is a
         * label string, not a computed sum.
         */
        data class LineItems(
            val moto: String?,
            @SerializedName("processing")
            val processing: String?,
            @SerializedName("pos")
            val pos: String?,
            @SerializedName("subscription")
            val subscription: String?,
            @SerializedName("xero")
            val xero: String?,
            @SerializedName("payment_link")
            val paymentLink: String?,
            @SerializedName("tap_to_pay")
            val tapToPay: String?,
            @SerializedName("total")
            val total: String?
        )
    }

    /**
     * Report declares its own Filter with only a title, so within Report the name Filter means
     * Report.Filter and not this date-range filter.
     */
    data class Filter(
        @SerializedName("body")
        val body: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("clear")
        val clear: String?,
        @SerializedName("error")
        val error: Error,
        @SerializedName("starting")
        val starting: String?,
        @SerializedName("ending")
        val ending: String?,
        @SerializedName("title")
        val title: String?
    ) {
        data class Error(
            @SerializedName("no_transactions")
            val noTransactions: String?
        )
    }

    /**
     * Used by the root lineItems property. It shares several keys with Detail.LineItem but is a
     * separate type, so adding a label to one leaves the other unchanged.
     */
    data class LineItems(
        @SerializedName("donation")
        val donation: String?,
        @SerializedName("fees")
        val fees: String?,
        @SerializedName("payout")
        val payout: String?,
        @SerializedName("refund")
        val refund: String?,
        @SerializedName("subtotal")
        val subtotal: String?,
        @SerializedName("tip")
        val tip: String?,
        @SerializedName("total")
        val total: String?
    )

    data class Report(
        @SerializedName("filter")
        val filter: Filter,
        @SerializedName("option")
        val option: Option
    ) {
        data class Filter(
            @SerializedName("title")
            val title: String?
        )

        data class Option(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * Its cta holds only the done label, a different shape from the root Cta, so the two cannot be
     * swapped.
     */
    data class WhilstAway(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        data class Cta(
            @SerializedName("done")
            val done: String?
        )
    }
}
