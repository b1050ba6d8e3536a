/*
 * Models localisation text for the working capital screens as a tree of Gson-deserialized data
 * classes, where the top-level class groups nested sections of display strings and shared text
 * blocks. Gson fills each property from the JSON key in its SerializedName annotation, so Kotlin
 * property names can change freely but the keys must match the payload. Every property is
 * nullable, and a key missing from the JSON leaves its property null, so callers need fallbacks.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class WorkingCapital(
    @SerializedName("application") val application: Application?,
    @SerializedName("detail") val detail: Detail?,
    @SerializedName("example") val example: Example?,
    @SerializedName("line_item") val lineItem: LineItem?,
    @SerializedName("list") val list: List?
) {
    data class Application(
        @SerializedName("alert") val alert: Alert?,
        @SerializedName("breakdown_title") val breakdownTitle: String?,
        @SerializedName("enter_amount") val enterAmount: String?,
        @SerializedName("choose_percentage") val choosePercentage: String?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("select_amount") val selectAmount: String?,
        @SerializedName("small_print") val smallPrint: String?,
        @SerializedName("title") val title: String?
    ) {
        data class Alert(
            @SerializedName("in_review") val inReview: BodyCtaTitle?
        )

        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
        )
    }

    data class Detail(
        @SerializedName("title") val title: String?,
        @SerializedName("tncs")  val tncTitle: String?
    )

    data class Example(
        @SerializedName("body") val body: String?,
        @SerializedName("body_highlight_one") val bodyHighlightOne: String?,
        @SerializedName("body_highlight_two") val bodyHighlightTwo: String?,
        @SerializedName("already_active_error")  val alreadyActiveError: String?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("example_title") val exampleTitle: String?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * This has the same shape as Application.Cta but is a separate type, so a value of one
         * cannot be passed where the other is expected.
         */
        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
        )
    }


    data class LineItem(
        @SerializedName("capital_amount") val capitalAmount: String?,
        @SerializedName("current_status") val currentStatus: String?,
        @SerializedName("date_requested") val dateRequested: String?,
        @SerializedName("fee_applied") val feeApplied: String?,
        @SerializedName("fee_applied_example") val feeAppliedExample: String?,
        @SerializedName("payback_percentage") val paybackPercentage: String?,
        @SerializedName("payback_received") val paybackReceived: String?,
        @SerializedName("remaining_balance") val remainingBalance: String?,
        @SerializedName("starting_balance") val startingBalance: String?,
        @SerializedName("total_repayment") val totalRepayment: String?
    )

    /**
     * Inside WorkingCapital, a bare List refers to this class rather than the Kotlin collection
     * type, so any collection declared here needs kotlin.collections.List written out.
     */
    data class List(
        @SerializedName("pill") val pill: Pill?
    ) {

        data class Pill(
            @SerializedName("apply") val apply: BodyTitleCtaPS?
        )
    }
}
