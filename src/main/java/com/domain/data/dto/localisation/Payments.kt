/*
 * Gson maps a JSON object of payment-screen text onto these immutable data classes. Each
 * @SerializedName ties a snake_case JSON key to the Kotlin property that code reads. The nesting
 * follows the JSON: Payments holds one object per section, and Options and Tipping hold further
 * nested objects. Leaf values are nullable strings, so a key missing from the JSON gives null
 * rather than a parse failure. Nothing here has logic; the classes only carry the parsed text.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Seven sections, each a nested JSON object. These top-level sections are typed non-null, while
 * the three inside Tipping are declared nullable.
 */
data class Payments(
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("desc_modal")
    val descModal: DescModal,
    @SerializedName("donation")
    val donation: Donation,
    @SerializedName("message")
    val message: Message,
    @SerializedName("options")
    val options: Options,
    @SerializedName("title")
    val title: Title,
    @SerializedName("tipping")
    val tipping: Tipping
) {
    /**
     * Button labels for the payment flow. Code that sees both Cta classes must qualify this one as
     * Payments.Cta.
     */
    data class Cta(
        @SerializedName("add_tip")
        val addTip: String?,
        @SerializedName("cancel")
        val cancel: String?,
        @SerializedName("done")
        val done: String?,
        @SerializedName("edit_tip")
        val editTip: String?,
        @SerializedName("scan")
        val scan: String?
    )

    data class DescModal(
        @SerializedName("cta")
        val cta: String?,
        @SerializedName("title")
        val title: String?
    )

    data class Donation(
        @SerializedName("title")
        val title: String?
    )

    data class Message(
        @SerializedName("connected_waiting")
        val connectedWaiting: String?,
        @SerializedName("enter_tip")
        val enterTip: String?,
        @SerializedName("fetching_info")
        val fetchingInfo: String?,
        @SerializedName("includes_donation")
        val includesDonation: String?,
        @SerializedName("includes_tip")
        val includesTip: String?,
        @SerializedName("offline")
        val offline: String?,
        @SerializedName("payment_success")
        val paymentSuccess: String?,
        @SerializedName("plus_donation")
        val plusDonation: String?,
        @SerializedName("scan")
        val scan: String?,
        @SerializedName("transaction_ready")
        val transactionReady: String?
    )

    /**
     * Text for each payment method choice. Each method has its own class because their key sets
     * differ: only TapToPay has highlight, and only CardReader has connected and not-connected
     * subtitles.
     */
    data class Options(
        @SerializedName("card_reader")
        val cardReader: CardReader,
        @SerializedName("cash")
        val cash: Cash,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("paypoint")
        val paypoint: Paypoint,
        @SerializedName("send_request")
        val sendRequest: SendRequest,
        @SerializedName("tap_to_pay")
        val tapToPay: TapToPay,
        @SerializedName("use_device")
        val useDevice: UseDevice
    ) {
        // Holds connected_subtitle and not_connected_subtitle next to a plain subtitle, so the
        // JSON gives one text for each reader state.
        data class CardReader(
            @SerializedName("not_connected_subtitle")
            val notConnectedSubtitle: String?,
            @SerializedName("connected_subtitle")
            val connectedSubtitle: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        )

        data class Cash(
            @SerializedName("long_subtitle")
            val longSubtitle: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        )

        // This is Payments.Options.Cta, a different class from Payments.Cta. Gson picks the class
        // from the declared property type, so the two cta keys fill different shapes.
        data class Cta(
            @SerializedName("connect_reader")
            val connectReader: String?,
            @SerializedName("order_reader")
            val orderReader: String?,
            @SerializedName("setup_reader")
            val setupReader: String?
        )

        data class Paypoint(
            @SerializedName("title")
            val title: String?
        )

        data class SendRequest(
            @SerializedName("long_subtitle")
            val longSubtitle: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        )

        data class TapToPay(
            @SerializedName("highlight")
            val highlight: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        )

        data class UseDevice(
            @SerializedName("long_subtitle")
            val longSubtitle: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * tippingScreen and tippingAlert reuse shared shapes from the common package instead of
     * classes declared here.
     */
    data class Tipping(
        @SerializedName("option")
        val option: Option?,
        @SerializedName("tipping_screen")
        val tippingScreen: BodyCtaTitle?,
        @SerializedName("tipping_alert")
        val tippingAlert: BodyTitleCtaPS?
    ) {
        data class Option(
            @SerializedName("body")
            val body: String?,
            @SerializedName("title")
            val title: String?
        )
    }

    /**
     * enter_tip also appears in Message. There it is a separate field filled from a different JSON
     * object, so the two values can differ.
     */
    data class Title(
        @SerializedName("enter_tip")
        val enterTip: String?,
        @SerializedName("payment_issue")
        val paymentIssue: String?
    )
}
