/*
 * Describes the JSON shape of a fees breakdown, which Gson maps field by field through the
 * @SerializedName keys. The top-level class groups four sections: card processing fees with a
 * worked example, extenuating items, a payout schedule, and accepted terms. Three of these
 * sections reuse the shared Item row type. No values are computed here; prices arrive as PriceDTO
 * and icons as IconModel straight from the payload.
 */
package com.domain.data.dto.feesBreakdown

import com.domain.data.dto.common.PriceDTO
import com.domain.domain.model.common.IconModel
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a key absent from the JSON can still leave a non-null
 * property null at runtime.
 */
data class FeesBreakdownDTO(
    @SerializedName("cardProcessingFees")
    val cardProcessingFees: CardProcessingFees,
    @SerializedName("extenuating")
    val extenuating: Extenuating,
    @SerializedName("schedule")
    val schedule: Schedule,
    @SerializedName("termsAccepted")
    val termsAccepted: List<TermsAccepted>
) {
    data class CardProcessingFees(
        @SerializedName("example")
        val example: Example,
        @SerializedName("items")
        val items: List<Item>
    ) {
        /**
         * Each network fee is a separate PriceDTO taken from the payload, not derived here from
         * transactionAmount.
         */
        data class Example(
            @SerializedName("amexFee")
            val amexFee: PriceDTO,
            @SerializedName("corporateFee")
            val corporateFee: PriceDTO,
            @SerializedName("internationalFee")
            val internationalFee: PriceDTO,
            @SerializedName("mastercardFee")
            val mastercardFee: PriceDTO,
            @SerializedName("transactionAmount")
            val transactionAmount: PriceDTO,
            @SerializedName("visaFee")
            val visaFee: PriceDTO
        )
    }

    data class Extenuating(
        @SerializedName("icon")
        val icon: IconModel,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("title")
        val title: String
    )

    /**
     * Items in all three lists share this row type; price, date and percent are nullable, so a row
     * may carry any mix of them, and only title is required.
     */
    data class Item(
        @SerializedName("price")
        val price: PriceDTO?,
        @SerializedName("title")
        val title: String,
        @SerializedName("date")
        val date: String?,
        @SerializedName("percent")
        val percent: Double?
    )

    data class Schedule(
        @SerializedName("autoInstantPayoutBalance")
        val autoInstantPayoutBalance: PriceDTO,
        @SerializedName("minimumInstantPayoutBalance")
        val minimumInstantPayoutBalance: PriceDTO,
        @SerializedName("payoutScheduleHours")
        val payoutScheduleHours: Int,
        @SerializedName("schedule")
        val schedule: String
    )

    data class TermsAccepted(
        @SerializedName("icon")
        val icon: IconModel,
        @SerializedName("items")
        val items: List<Item>,
        @SerializedName("title")
        val title: String
    )
}
