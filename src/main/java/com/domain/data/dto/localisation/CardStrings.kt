package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields by reflection and leaves a missing key as
 * null, whatever the Kotlin type says. Main has no annotation, so Gson matches it by its field
 * name.
 */
data class CardStrings(
    val main: Main?,
    @SerializedName("activate")
    val activate: Activate?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("info")
    val info: Info?,
    @SerializedName("ordering")
    val ordering: Ordering?,
    @SerializedName("info_panels")
    val infoPanels: InfoPanels?,
    @SerializedName("replacing")
    val replacing: Replacing?,
    @SerializedName("terms")
    val terms: Terms?,
    @SerializedName("transactions")
    val transactions: Transactions?,
    @SerializedName("verification")
    val verification: Verification?,
    @SerializedName("yourCard")
    val yourCard: YourCard?
) {
    data class Activate(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("cta")
        val cta: Cta?,
        @SerializedName("form")
        val form: Form?,
        @SerializedName("placeholder")
        val placeholder: Placeholder?,
        @SerializedName("title")
        val title: String?
    ) {
        data class Alert(
            @SerializedName("activated")
            val activated: BodyTitleCtaPS?
        )

        data class Cta(
            @SerializedName("primary")
            val primary: String?,
            @SerializedName("secondary")
            val secondary: String?
        )

        data class Form(
            @SerializedName("address")
            val address: String?,
            @SerializedName("expiry")
            val expiry: String?,
            @SerializedName("lastFour")
            val lastFour: String?
        )

        /**
         * The expiry placeholder is read from the JSON key "expiry_new", while Form.expiry reads
         * "expiry". Renaming the Kotlin property keeps this mapping, but changing the annotation
         * does not.
         */
        data class Placeholder(
            @SerializedName("expiry_new")
            val expiry: String?,
            @SerializedName("lastFour")
            val lastFour: String?
        )
    }
}
