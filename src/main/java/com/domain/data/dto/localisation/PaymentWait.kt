/*
 * Holds localised payment-wait text that Gson fills from JSON, with each property bound to its key
 * through SerializedName. The outer object groups nested title, subtitle, call-to-action and alert
 * text with two tax strings, all read in one deserialisation pass with no shared state.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * The alert property has no SerializedName, so Gson reads it from the JSON key "alert".
 */
data class PaymentWait(
    val alert: Alert,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("subtitle")
    val subtitle: Subtitle,
    @SerializedName("title")
    val title: Title,
    @SerializedName("no_tax_added")
    val noTaxAdded : String,
    @SerializedName("total_taxes")
    val totalTaxes : String,
) {
    /**
     * Every property is nullable, so a key absent from the JSON simply reads as null;
     * "tap_to_pay_preparing" lands in preparing.
     */
    data class Subtitle(
        @SerializedName("device_ready")
        val deviceReady: String?,
        @SerializedName("paypoint")
        val payPoint: String?,
        @SerializedName("tap_to_pay_preparing")
        val preparing: String?,
        @SerializedName("processing")
        val processing: String?,
        @SerializedName("reader")
        val reader: String?,
        @SerializedName("received")
        val received: String?,
        @SerializedName("sending")
        val sending: String?,
        @SerializedName("tip_received")
        val tipReceived: String?
    )

    /**
     * Title shares most keys with Subtitle but adds "device_awaiting" and "issue" and lacks
     * "tip_received".
     */
    data class Title(
        @SerializedName("device_awaiting")
        val deviceAwaiting: String?,
        @SerializedName("device_ready")
        val deviceReady: String?,
        @SerializedName("issue")
        val issue: String?,
        @SerializedName("paypoint")
        val payPoint: String?,
        @SerializedName("tap_to_pay_preparing")
        val preparing: String?,
        @SerializedName("processing")
        val processing: String?,
        @SerializedName("reader")
        val reader: String?,
        @SerializedName("received")
        val received: String?,
        @SerializedName("sending")
        val sending: String?
    )

    data class Cta(
        @SerializedName("receipt")
        val receipt: String?,
        @SerializedName("get_instantly")
        val getInstantly: String?
    )

    /**
     * Without SerializedName, this expects the camel-case key "discountApplied" rather than snake
     * case.
     */
    data class Alert(
        val discountApplied: BodyCtaTitle
    )
}
