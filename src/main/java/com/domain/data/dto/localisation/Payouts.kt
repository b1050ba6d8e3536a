/*
 * Holds the localised text for the payouts screens, filled from JSON by Gson. Each property maps
 * to the JSON key named in its @SerializedName annotation, and each nested class matches a nested
 * JSON object. Data only flows from the parsed JSON into these immutable values, and nothing here
 * computes or changes them. Every leaf text value is a nullable String.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class Payouts(
    @SerializedName("alert")
    val alert: Alert,
    @SerializedName("balance")
    val balance: Balance,
    @SerializedName("failed_payout")
    val failedPayout: String?,
    @SerializedName("line")
    val line: Line,
    @SerializedName("payout_breakdown")
    val payoutBreakdown: PayoutBreakdown,
    @SerializedName("pill")
    val pill: Pill,
    @SerializedName("status")
    val status: Status,
    @SerializedName("title")
    val title: String?,
) {
    /**
     * Two alert texts share the common BodyTitleCtaPS shape, one keyed for the bank limit and one
     * for the ID limit.
     */
    data class Alert(
        @SerializedName("limit_bank") val limitBank: BodyTitleCtaPS,
        @SerializedName("limit_id") val limitId: BodyTitleCtaPS
    )

    data class Balance(
        @SerializedName("subtitle") val subtitle: String?,
    )

    data class Line(
        @SerializedName("fee") val fee: String?,
        @SerializedName("paid") val paid: String?
    )

    /**
     * Both nested groups are nullable here, unlike the other sections of Payouts.
     */
    data class PayoutBreakdown(
        @SerializedName("line_item") val lineItem: LineItem?,
        @SerializedName("section_titles") val sectionTitles: SectionTitles?,
        @SerializedName("title") val title: String?
    ) {
        data class LineItem(
            @SerializedName("fees") val fees: String?,
            @SerializedName("payout_fee") val payoutFee: String?,
            @SerializedName("send_Date") val sendDate: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("total") val total: String?,
            @SerializedName("transaction_fees") val transactionFees: String?
        )

        data class SectionTitles(
            @SerializedName("breakdown") val breakdown: String?,
            @SerializedName("info") val info: String?
        )
    }

    data class Pill(
        @SerializedName("payout") val payout: Payout
    ) {
        data class Payout(
            @SerializedName("body") val body: String?,
            @SerializedName("title") val title: String?
        )
    }

    /**
     * Text for each payout state, from requested through in transit to completed or failed, plus a
     * separate label.
     */
    data class Status(
        @SerializedName("completed") val completed: String?,
        @SerializedName("expected") val expected: String?,
        @SerializedName("failed") val failed: String?,
        @SerializedName("in_transit") val inTransit: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("requested") val requested: String?
    )
}
