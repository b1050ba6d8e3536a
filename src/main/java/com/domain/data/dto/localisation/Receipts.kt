/*
 * Holds localised receipt text parsed from JSON by Gson, which matches each property to the key in
 * its @SerializedName. The nested classes follow the nesting of the JSON, so a label is reached
 * along a chain such as builder, type1, title, total. Every leaf is a nullable String, so a
 * missing key yields null.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * These nested objects are typed non-null, but Gson fills fields by reflection and does not check
 * Kotlin nullability, so a payload missing one of these keys still yields null here at runtime.
 */
data class Receipts(
    @SerializedName("builder")
    val builder: Builder,
    @SerializedName("cta")
    val cta: Cta,
    @SerializedName("delivery_options_title")
    val deliveryOptionsTitle: String?,
    @SerializedName("email_request")
    val emailRequest: EmailRequest,
    @SerializedName("email_sent")
    val emailSent: BodyCtaTitle
) {
    /**
     * Reads only the object under type_1; Gson skips any other keys in this object.
     */
    data class Builder(
        @SerializedName("type_1")
        val type1: Type1
    ) {
        data class Type1(
            @SerializedName("card_payment")
            val cardPayment: String?,
            @SerializedName("cash_payment")
            val cashPayment: String?,
            @SerializedName("date")
            val date: String?,
            @SerializedName("header")
            val header: Header,
            @SerializedName("item")
            val item: Item,
            @SerializedName("time")
            val time: String?,
            @SerializedName("title")
            val title: Title
        ) {
            data class Header(
                @SerializedName("description")
                val description: String?,
                @SerializedName("total")
                val total: String?
            )

            data class Item(
                @SerializedName("confirmed")
                val confirmed: String?,
                @SerializedName("debited")
                val debited: String?,
                @SerializedName("earned")
                val earned: String?,
                @SerializedName("link")
                val link: String?,
                @SerializedName("sybevex")
                val sybevex: String?,
                val refunded: String?,
                @SerializedName("retain")
                val retain: String?,
                @SerializedName("thanks")
                val thanks: String?,
                @SerializedName("verification")
                val verification: String?
            )

            /**
             * Its total is a separate value from Header.total, even though both use the key total.
             */
            data class Title(
                @SerializedName("card_number")
                val cardNumber: String?,
                @SerializedName("charity")
                val charity: String?,
                @SerializedName("receipt")
                val receipt: String?,
                @SerializedName("subtotal")
                val subtotal: String?,
                @SerializedName("tip")
                val tip: String?,
                @SerializedName("total")
                val total: String?
            )
        }
    }

    data class Cta(
        @SerializedName("email")
        val email: String?,
        @SerializedName("print")
        val print: String?,
        @SerializedName("send")
        val send: String?,
        @SerializedName("text")
        val text: String?
    )

    data class EmailRequest(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: String?,
        @SerializedName("text_body")
        val textBody: String?,
        @SerializedName("title")
        val title: String?
    )
}
