/*
 * Holds the card feature's localised strings as Gson-deserialised data classes whose nesting
 * mirrors the JSON sections. Each @SerializedName maps a snake_case key to a camelCase property.
 * Every property is nullable, so a missing key or section arrives as null and callers must handle
 * it. There is no logic or shared state here.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Root object with five top-level sections, any of which is null when its key is absent from the
 * payload.
 */
data class CardStrings(
    @SerializedName("intro") val intro: Intro?,
    @SerializedName("how") val how: How?,
    @SerializedName("transactions") val transactions: Transactions?,
    @SerializedName("terms") val terms: Terms?,
    @SerializedName("card_live_status") val cardLiveStatus: CardLiveStatus?,
) {

    /**
     * Terms section of card strings.
     * This maps directly to the JSON structure.
     */
    data class Terms(
        @SerializedName("body") val body: String?,
        @SerializedName("cta") val cta: Cta?,
        @SerializedName("examples") val examples: Examples?,
        @SerializedName("feature_one") val featureOne: FeatureOne?,
        @SerializedName("feature_two") val featureTwo: FeatureTwo?,
        @SerializedName("learn_more") val learnMore: String?,
        @SerializedName("title") val title: String?,
    ) {
        /**
         * Two optional strings read from the "primary" and "secondary" keys under "cta".
         */
        data class Cta(
            @SerializedName("primary") val primary: String?,
            @SerializedName("secondary") val secondary: String?
        )

        /**
         * A titled table: headers names the "processing" and "spend" columns, and rows supplies
         * the entries, with a null or empty list giving no rows.
         */
        data class Examples(
            @SerializedName("headers") val headers: Headers?,
            // Fully qualified: the nested CardStrings.List would otherwise shadow it here
            @SerializedName("rows") val rows: kotlin.collections.List<Row>?,
            @SerializedName("title") val title: String?
        ) {
            data class Headers(
                @SerializedName("processing") val processing: String?,
                @SerializedName("spend") val spend: String?
            )

            /**
             * The amount is kept as text rather than parsed to a number, so it shows exactly as
             * the JSON gives it, currency symbol included.
             */
            data class Row(
                @SerializedName("amount") val amount: String?,
                @SerializedName("fee_free") val feeFree: String?,
                @SerializedName("title") val title: String?
            )
        }

        data class FeatureOne(
            @SerializedName("highlight_one") val highlightOne: String?,
            @SerializedName("highlight_two") val highlightTwo: String?,
            @SerializedName("message") val message: String?
        )

        /**
         * Same shape as FeatureOne but with only one highlight key.
         */
        data class FeatureTwo(
            @SerializedName("highlight_one") val highlightOne: String?,
            @SerializedName("message") val message: String?
        )
    }
    /**
     * Declared at the top level rather than under Terms because Transactions refers to it.
     */
    data class Payment(
        @SerializedName("success") val success: String?,
        @SerializedName("declined") val declined: String?
    )

    data class Transactions(
        @SerializedName("list") val list: List?,
        @SerializedName("payment") val payment: Payment?
    )
    /**
     * Each property is one status message, keyed by a card state such as shipped or frozen.
     */
    data class Intro(
        @SerializedName("title") val title: String?,
        @SerializedName("opened") val opened: String?,
        @SerializedName("shipped") val shipped: String?,
        @SerializedName("funds_received") val fundsReceived: String?,
        @SerializedName("delivered_activated") val deliveredActivated: String?,
        @SerializedName("frozen") val frozen: String?,
        @SerializedName("close") val close: String?
    )

    /**
     * Each step text (get, use, fund, repay) is paired with an "_icon" string, which this class
     * stores without resolving.
     */
    data class How(
        @SerializedName("title") val title: String?,
        @SerializedName("get") val get: String?,
        @SerializedName("use") val use: String?,
        @SerializedName("fund") val fund: String?,
        @SerializedName("repay") val repay: String?,
        @SerializedName("get_icon") val getIcon: String?,
        @SerializedName("use_icon") val useIcon: String?,
        @SerializedName("fund_icon") val fundIcon: String?,
        @SerializedName("repay_icon") val repayIcon: String?
    )
}
