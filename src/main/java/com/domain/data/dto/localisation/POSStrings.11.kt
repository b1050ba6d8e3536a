package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

class POSStrings(private val alert: Alert?) {

    /**
     * The SerializedName strings must match the JSON keys exactly; Kotlin property names can
     * change freely.
     */
    data class Alert(
        @SerializedName("pos_fallback")
        val posFallback: PosFallback?
    ) {
        /**
         * Gson fills these fields by reflection and skips Kotlin's null checks, so a missing
         * "body", "title" or "cta" key still leaves null in these non-null Strings.
         */
        data class PosFallback(
            @SerializedName("body")
            val body: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("cta")
            val cta: String
        )
    }

    class PosSales(@SerializedName("info") private val info: Info?) {

        data class Info(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: CTA?,
            @SerializedName("section")
            val section: Section?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Inside Info this Alert hides POSStrings.Alert, so Info.alert is read as the
             * "already_have" shape, not "pos_fallback".
             */
            data class Alert(
                @SerializedName("already_have")
                val alreadyHave: BodyTitleCtaPS?,
            )

            data class CTA(
                @SerializedName("reopen")
                val reopen: String
            )

            /**
             * summary is typed non-null, but Gson leaves it null when the "summary" key is absent,
             * as with CTA.reopen.
             */
            data class Section(
                @SerializedName("payments_taken")
                val paymentsTaken: PaymentsTaken?,
                @SerializedName("summary")
                val summary: Summary
            ) {
                data class PaymentsTaken(
                    @SerializedName("title")
                    val title: String?
                )

                data class Summary(
                    @SerializedName("line_item")
                    val lineItem: LineItem?,
                    @SerializedName("title")
                    val title: String?
                ) {
                    data class LineItem(
                        @SerializedName("inclusive_tag")
                        val inclusiveTag: String?,
                        @SerializedName("exclusive_tag")
                        val exclusiveTag: String?,
                        @SerializedName("payments_received")
                        val paymentsReceived: String?,
                        @SerializedName("remaining")
                        val remaining: String?,
                        @SerializedName("subtotal")
                        val subtotal: String?,
                        @SerializedName("taxes")
                        val taxes: String?,
                        @SerializedName("tips_received")
                        val tipsReceived: String?,
                        @SerializedName("total")
                        val total: String?,
                        @SerializedName("total_cost")
                        val totalCost: String?,
                        @SerializedName("total_margin")
                        val totalMargin: String?
                    )
                }
            }
        }
    }
}
