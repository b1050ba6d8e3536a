/*
 * Holds localised strings for payment methods, which Gson fills from a JSON object by mapping its
 * snake_case keys to camelCase properties through @SerializedName. The root object carries shared
 * text such as title, body and small print, and nests one PaymentMethodItem for each of business
 * terminal, card reader and payment links, plus a TapToPay block and ItemCta labels. Every
 * property is nullable, so a missing key leaves null and callers must supply fallbacks.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class PaymentMethodStrings(
    @SerializedName("body")
    val body: String?,
    @SerializedName("body_highlight")
    val bodyHighlight: String?,
    @SerializedName("business_terminal")
    val businessTerminal: PaymentMethodItem?,
    @SerializedName("card_reader")
    val cardReader: PaymentMethodItem?,
    @SerializedName("cta")
    val cta: BodyTitleCtaPS.Cta?,
    @SerializedName("item_cta")
    val itemCta: ItemCta?,
    @SerializedName("payment_links")
    val paymentLinks: PaymentMethodItem?,
    @SerializedName("small_print")
    val smallPrint: String?,
    @SerializedName("tap_to_pay")
    val tapToPay: TapToPay?,
    @SerializedName("terms_apply")
    val termsApply: String?,
    @SerializedName("title")
    val title: String?
) {
    data class PaymentMethodItem(
        val ordered: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta_usa")
        val ctaUsa: String?,
        @SerializedName("feature_one")
        val featureOne: Feature?,
        @SerializedName("feature_two")
        val featureTwo: Feature?,
        @SerializedName("feature_three")
        val featureThree: Feature?,
        @SerializedName("feature_three_usa")
        val featureThreeUsa: Feature?,
        @SerializedName("ordered_highlight")
        val orderedHighlight: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("terms_apply")
        val termsApply: String?
    ) {
        data class Feature(
            @SerializedName("highlight")
            val highlight: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * body and title read only the keys body_android and title_android, so plain body or title
     * keys in the JSON are ignored.
     */
    data class TapToPay(
        @SerializedName("body_android")
        val body: String?,
        @SerializedName("feature_one")
        val featureOne: FeatureOne?,
        @SerializedName("feature_two")
        val featureTwo: FeatureTwo?,
        @SerializedName("title_android")
        val title: String?,
        @SerializedName("terms_apply")
        val termsApply: String?
    ) {
        data class FeatureOne(
            @SerializedName("title")
            val title: String?
        )

        data class FeatureTwo(
            @SerializedName("title")
            val title: String?
        )
    }

    data class ItemCta(
        val order: String?,
        val selected: String?,
        val title: String?,
        val setup: String?,
        val completed: String?
    )
}
