/*
 * Describes card-related localised text read from JSON. Gson matches each property to the key in
 * its @SerializedName annotation, and nested classes mirror nested JSON objects. Renaming a Kotlin
 * property is harmless, but changing an annotation string changes which JSON key is read.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class CardStrings(
    @SerializedName("card_wheel")
    val cardWheel: CardWheel,
    @SerializedName("register_confirmation")
    val registerConfirmation: RegisterForCard,
    @SerializedName("your_card")
    val yourCard: YourCard
) {
    /**
     * Every property here is nullable, so a key missing from the JSON leaves that entry null, and
     * callers must handle it; options and title are plain strings rather than objects.
     */
    data class YourCard(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("card_type")
        val cardType: CardType?,
        @SerializedName("feedback")
        val feedback: Feedback?,
        @SerializedName("notifications")
        val notifications: Notifications?,
        @SerializedName("options")
        val options: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("section")
        val section: Section?
    ) {
        /**
         * The cardActive property is read from the card_un_frozen key, so its name and JSON key
         * differ; every alert shares the BodyCtaTitle shape.
         */
        data class Alert(
            @SerializedName("card_un_frozen")
            val cardActive: BodyCtaTitle?,
            @SerializedName("card_frozen")
            val cardFrozen: BodyCtaTitle?,
            @SerializedName("google_pay_success")
            val googlePaySuccess: BodyCtaTitle?,
            @SerializedName("google_pay_info")
            val googlePayInfo: BodyCtaTitle?,
            @SerializedName("replace_virtual_confirmation")
            val replaceVirtualConfirmation: BodyCtaTitle?,
            @SerializedName("replacing_card")
            val replacingCard: BodyCtaTitle?,
            @SerializedName("replace_virtual_success")
            val replaceVirtualSuccess: BodyCtaTitle?,
        )   // alert

        /**
         * Holds one label for each card kind, physical or virtual.
         */
        data class CardType(
            @SerializedName("physical")
            val physical: String?,
            @SerializedName("virtual")
            val virtual: String?
        )   // card_type

        data class Feedback(
            @SerializedName("body")
            val body: String?,
            @SerializedName("section_header")
            val sectionHeader: String?,
            @SerializedName("title")
            val title: String?
        )   // feedback

        /**
         * Both notification entries use the same BodyCtaTitle shape as the alerts.
         */
        data class Notifications(
            @SerializedName("activate_wallet")
            val activateWallet: BodyCtaTitle?,
            @SerializedName("has_card_arrived")
            val hasCardArrived: BodyCtaTitle?
        )   // notifications
    }   // your_card
}   // CardStrings
