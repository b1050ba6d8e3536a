/*
 * Holds localised form text read from JSON by Gson, where each @SerializedName ties a JSON key to
 * a property and a property without one is matched by its own name under Gson's default naming.
 * Form splits into a mandatory string, a Placeholders block and a Titles block, and each block
 * nests smaller groups for bank, product and similar sections. Gson fills fields by reflection, so
 * a key absent from the JSON leaves its property null even where the Kotlin type is non-null, as
 * with placeholders, titles and the nested objects.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

/**
 * Root object of the form text, and the only type here that is not nested; data class equality
 * compares every nested block field by field.
 */
data class Form(
    @SerializedName("mandatory") val mandatory: String?,
    @SerializedName("placeholders") val placeholders: Placeholders,
    @SerializedName("titles") val titles: Titles

) {
    /**
     * Mostly flat nullable strings, plus two nested objects, bank and product, whose types are
     * non-null but which are still left null when their keys are missing from the JSON.
     */
    data class Placeholders(
        @SerializedName("bank") val bank: Bank,
        @SerializedName("charity_name") val charityName: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("entity_name") val entityName: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("fixed_value") val fixedValue: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("line2") val line2: String?,
        @SerializedName("name_number") val nameNumber: String?,
        @SerializedName("paypoint_name") val paypointName: String?,
        @SerializedName("percent_one") val percentOne: String?,
        @SerializedName("percent_three") val percentThree: String?,
        @SerializedName("percent_two") val percentTwo: String?,
        @SerializedName("pin") val pin: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("product") val product: Product,
        @SerializedName("qr_url") val qrUrl: String?,
        @SerializedName("redeem_code") val redeemCode: String?,
        @SerializedName("reenter_pin") val reenterPin: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("statement") val statement: String?,
        @SerializedName("sticky") val sticky: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("tax_id") val taxId: String?,
        @SerializedName("town") val town: String?
    ) {
        // Keeps UK and US variants as separate keys, so accountNumber and accountNumberUS can both
        // be filled at once. sortCode is read from "sort_code_hyphen", so a JSON key named plain
        // "sort_code" is not picked up here. This is a different class from Titles.Bank despite
        // the shared simple name.
        data class Bank(
            @SerializedName("account_name") val accountName: String?,
            @SerializedName("account_number") val accountNumber: String?,
            @SerializedName("account_number_us") val accountNumberUS: String?,
            @SerializedName("account_type") val accountType: String?,
            @SerializedName("holder_name") val holderName: String?,
            @SerializedName("sort_code_hyphen") val sortCode: String?,
            @SerializedName("sort_code_us") val sortCodeUS: String?
        )

        // Two strings, one under "enter" and one under "select"; both stay null if absent.
        data class Product(
            @SerializedName("enter") val enter: String?,
            @SerializedName("select") val select: String?
        )

    }

    /**
     * surname carries no annotation, so it reads the key "surname" exactly as spelled, and
     * renaming the property changes the key it reads. The nested bank, debitCard, product and
     * sales objects are typed non-null, but they are still null at runtime when their keys are
     * absent.
     */
    data class Titles(
        @SerializedName("bank") val bank: Bank,
        @SerializedName("debit_card") val debitCard: DebitCard,
        @SerializedName("account_type") val accountType: String?,
        @SerializedName("charity_name") val charityName: String?,
        @SerializedName("contact_name") val contactName: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("entity_name") val entityName: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("fixed_threshold") val fixedThreshold: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("legal_entity_name") val legalEntityName: String?,
        @SerializedName("line2") val line2: String?,
        @SerializedName("mobile") val mobile: String?,
        val surname: String?,
        @SerializedName("name_number") val nameNumber: String?,
        @SerializedName("order_status") val orderStatus: String?,
        @SerializedName("paypoint_name") val payPointName: String?,
        @SerializedName("percent_one") val percentOne: String?,
        @SerializedName("percent_three") val percentThree: String?,
        @SerializedName("percent_two") val percentTwo: String?,
        @SerializedName("pin") val pin: String?,
        @SerializedName("postcode") val postcode: String?,
        @SerializedName("product") val product: Product,
        @SerializedName("qr_url") val qrUrl: String?,
        @SerializedName("redeem_code") val redeemCode: String?,
        @SerializedName("reenter_pin") val reenterPin: String?,
        @SerializedName("sales") val sales: Sales,
        @SerializedName("smart_device_setting") val smartDeviceSetting: String?,
        @SerializedName("smart_link_setting") val smartLinkSetting: String?,
        @SerializedName("smart_reader_setting") val smartReaderSetting: String?,
        @SerializedName("smart_selection") val smartSelection: String?,
        @SerializedName("smart_sticker_setting") val smartStickerSetting: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("sticky") val sticky: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("tax_id") val taxId: String?,
        @SerializedName("tip_type") val tipType: String?,
        @SerializedName("town") val town: String?,
        @SerializedName("trading_name") val tradingName: String?
    ) {
        // accountName is filled from "account_nickname" and sortCode from "sort_code", unlike the
        // keys used by Placeholders.Bank. iban has no counterpart in that class.
        data class Bank(
            @SerializedName("account_nickname") val accountName: String?,
            @SerializedName("account_number") val accountNumber: String?,
            @SerializedName("account_type") val accountType: String?,
            @SerializedName("holder_name") val holderName: String?,
            @SerializedName("sort_code") val sortCode: String?,
            @SerializedName("iban") val iban: String?

        )

        // Every property is a nullable string, so any subset of sales keys may be omitted.
        // commentPlaceholder sits among titles but reads its own "comment_placeholder" key.
        data class Sales(
            @SerializedName("additional") val additional: String?,
            @SerializedName("barcode") val barcode: String?,
            @SerializedName("comment_placeholder") val commentPlaceholder: String?,
            @SerializedName("cost_price") val costPrice: String?,
            @SerializedName("comment") val comment: String?,
            @SerializedName("discount_price") val discountPrice: String?,
            @SerializedName("sales_price") val salesPrice: String?,
            @SerializedName("sku") val sku: String?,
            @SerializedName("stock") val stock: String?,
            @SerializedName("total_price") val totalPrice: String?,
            @SerializedName("quantity") val quantity: String?

        )

        // Only businessAccount and personalAccount are annotated. The other seven properties rely
        // on their names matching the JSON keys exactly, so renaming one of them silently stops it
        // from being filled.
        data class DebitCard(
            @SerializedName("business_account") val businessAccount: String?,
            val cvc: String?,
            val expiry: String?,
            val name: String?,
            val nickname: String?,
            val number: String?,
            @SerializedName("personal_account") val personalAccount: String?,
            val scan: String?,
            val type: String?
        )

        // Unlike its siblings, every property is a non-null String. Gson still writes null into
        // any property whose key is missing, so reading one can yield null despite the declared
        // type.
        data class Product(
            @SerializedName("category") val category: String,
            @SerializedName("description") val description: String,
            @SerializedName("images") val images: String,
            @SerializedName("name") val name: String,
            @SerializedName("options") val options: String,
            @SerializedName("taxes") val taxes: String
        )
    }
}
