/*
 * Describes the card screens' localised text as it arrives in JSON, for Gson to map onto Kotlin
 * objects through each @SerializedName key. CardStrings is the root, and its nested types mirror
 * the nested JSON objects beneath it. Every property is nullable, so a key absent from the payload
 * reads as null rather than failing the parse.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these constructor properties from the matching snake_case keys; BodyTitle,
 * PendingApprove and similar reuse shapes declared elsewhere.
 */
data class CardStrings(
    @SerializedName("account") private val account: Account?,
    @SerializedName("add_to_wallet") private val addToWallet: AddToWallet?,
    @SerializedName("cvc") private val cvc: String?,
    @SerializedName("details") private val details: Details?,
    @SerializedName("expiry_date") private val expiryDate: String?,
    @SerializedName("info") private val info: Info?,
    @SerializedName("manage") private val manage: String?,
    @SerializedName("number") private val number: String?,
    @SerializedName("pending_approval") private val pendingApproval: PendingApprove?,
    @SerializedName("requires_attention") private val requiresAttention: BodyTitle?,
    @SerializedName("approved") private val approved: BodyTitle?,
    @SerializedName("top_up_required") private val topUpRequired: TopUpRequired?,
) {
    // card details
    data class Details(
        @SerializedName("sections") val sections: Sections?,
        @SerializedName("title") val title: String?
    ) {
        /**
         * These keys repeat cvc and number from the root, but under details.sections, so they
         * carry separate strings from the top-level values.
         */
        data class Sections(
            @SerializedName("cvc") val cvc: String?,
            @SerializedName("expiry") val expiry: String?,
            @SerializedName("number") val number: String?,
        )
    }

    // info
    data class Info(
        @SerializedName("chip_pin_required") val chipPinRequired: String?,
        @SerializedName("activate_card") val activateCard: ActivateCard?,
        @SerializedName("card_requested") val cardRequested: CardRequested?,
        @SerializedName("card_set_up") val cardSetUp: BodyCtaTitle?,
        @SerializedName("card_in_wallet") val cardInWallet: BodyCtaTitle?,
        @SerializedName("order_complete") val orderComplete: BodyCtaTitle?
    ) {
        /**
         * Unlike CardRequested, cta here must be a JSON object; a plain string under this key
         * makes Gson throw a JsonSyntaxException.
         */
        data class ActivateCard(
            @SerializedName("body") val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("title") val title: String?,
        ) {
            /**
             * Holds two button labels, primary and secondary, for the card activation prompt.
             */
            data class Cta(
                @SerializedName("primary") val primary: String?,
                @SerializedName("secondary") val secondary: String?
            )
        }

        /**
         * Here cta is a single string, so a payload sending an object for it fails to parse.
         */
        data class CardRequested(
            @SerializedName("body") val body: String?,
            @SerializedName("body_highlight") val bodyHighlight: String?,
            @SerializedName("cta") val cta: String?,
            @SerializedName("title") val title: String?
        )
    }
}
