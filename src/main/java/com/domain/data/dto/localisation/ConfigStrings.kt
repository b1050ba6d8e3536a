/*
 * Holds the localised strings for configuration screens, which Gson reads from JSON using the key
 * in each @SerializedName annotation. ConfigStrings is the root, and its nested classes follow the
 * JSON nesting, so each JSON object maps to one class. Every leaf string or BodyCtaTitle is
 * nullable. Most group objects are declared non-null, while switchSection, vat and tin are
 * nullable.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

/**
 * A property name differs from its JSON key only where the annotation says so; for example,
 * receiptSetup reads the key receipt_setup.
 */
data class ConfigStrings(
    @SerializedName("descriptor")
    val descriptor: Descriptor,
    @SerializedName("logo")
    val logo: Logo,
    @SerializedName("notSelected")
    val notSelected: String?,
    @SerializedName("notSet")
    val notSet: String?,
    @SerializedName("percentages")
    val percentages: String?,
    @SerializedName("section")
    val section: Section,
    @SerializedName("title")
    val title: String?,
    @SerializedName("receipt_setup")
    val receiptSetup: ReceiptSetup,
    @SerializedName("payment_setup")
    val paymentSetup: PaymentSetup
) {
    data class ReceiptSetup(
        val alert: Alert,
        @SerializedName("info")
        val info: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("address")
        val address: String?,
        @SerializedName("switch_section")
        val switchSection: SwitchSection?,
        @SerializedName("vat")
        val vat: VAT?,
        val tin : VAT?
    ) {
        /**
         * placeholder is read from the JSON key field. Renaming the property keeps the mapping as
         * long as the annotation stays.
         */
        data class VAT(
            @SerializedName("field")
            val placeholder: String?,
            @SerializedName("item")
            val item: String?,
            @SerializedName("title")
            val title: String?
        )

        /**
         * addressDisabled reads address_is_vat_registered_toggle and addressTinDisabled reads
         * address_is_tin_registered_toggle. Each value is a nested BodyCtaTitle object, not a
         * plain string.
         */
        data class Alert(
            @SerializedName("address_disabled_info")
            val addressDisabledInfo : BodyCtaTitle?,
            @SerializedName("address_is_vat_registered_toggle")
            val addressDisabled: BodyCtaTitle?,
            @SerializedName("address_is_tin_registered_toggle")
            val addressTinDisabled: BodyCtaTitle?,
            @SerializedName("address_updated")
            val addressUpdated: BodyCtaTitle?,
            @SerializedName("name_updated")
            val nameUpdated: BodyCtaTitle?,
            @SerializedName("vat_address_updated")
            val vatAddressUpdated: BodyCtaTitle?,
            @SerializedName("tin_address_updated")
            val tinAddressUpdated: BodyCtaTitle?,
            @SerializedName("vat_updated")
            val vatUpdated: BodyCtaTitle?
        )

        data class SwitchSection(
            @SerializedName("title")
            val title: String?,
            @SerializedName("address")
            val address: String?,
            @SerializedName("auto_print")
            val autoPrint: String?
        )
    }

    /**
     * Unlike ReceiptSetup, every property here has an explicit key.
     */
    data class PaymentSetup(
        @SerializedName("accept_amex")
        val acceptAmex: String?,
        @SerializedName("body")
        val body: String?,
        @SerializedName("alert")
        val alert: Alert
    ) {
        /**
         * This type is distinct from ReceiptSetup.Alert despite the shared simple name, so refer
         * to it qualified when both are in scope.
         */
        data class Alert(
            @SerializedName("title")
            val title: String?,
            @SerializedName("accepted_body")
            val acceptedBody: String?,
            @SerializedName("not_accepted_body")
            val notAcceptedBody: String?
        )
    }

    /**
     * cta is a nested object, not a string.
     */
    data class Logo(
        @SerializedName("body")
        val body: String?,
        @SerializedName("cta")
        val cta: Cta,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Holds the three button labels, one each for cancel, save and upload.
         */
        data class Cta(
            @SerializedName("cancel")
            val cancel: String?,
            @SerializedName("save")
            val save: String?,
            @SerializedName("upload")
            val upload: String?
        )
    }

    /**
     * titleKana and titleKanji come from title_kana and title_kanji, separate from the plain
     * title.
     */
    data class Descriptor(
        @SerializedName("body")
        val body: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_kana")
        val titleKana: String?,
        @SerializedName("title_kanji")
        val titleKanji: String?
    )

    /**
     * Holds flat section labels. Snake_case keys map to camelCase properties, for example
     * receipt_address to receiptAddress.
     */
    data class Section(
        @SerializedName("address")
        val address: String?,
        @SerializedName("auto_print")
        val autoPrint: String?,
        @SerializedName("branding")
        val branding: String?,
        @SerializedName("business")
        val business: String?,
        @SerializedName("business_name")
        val businessName: String?,
        @SerializedName("charity")
        val charity: String?,
        @SerializedName("descriptor")
        val descriptor: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("receipt_address")
        val receiptAddress: String?,
        @SerializedName("setup")
        val setup: String?,
        @SerializedName("splitting")
        val splitting: String?,
        @SerializedName("threshold")
        val threshold: String?,
        @SerializedName("tipping")
        val tipping: String?
    )
}
