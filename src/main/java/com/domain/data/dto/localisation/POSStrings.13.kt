package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class POSStrings(
    private val alert: Alert? = null,
    @SerializedName("tags") private val tags: Tags? = null,
    @SerializedName("variants") private val variants: Variants? = null,
) {
    /**
     * Holds no state and only groups the nested string types under a products scope.
     */
    class Products {
        /**
         * Three different JSON keys deserialise into PricingWarning, so all three must share its
         * title, title_plural, body and multiple_body shape.
         */
        data class Edit(
            val alert: Alert?,
            val cta: Cta?,
            val section: Section?,
            val title: String?,
            val helper: String?,
            val colour: Colour?,
            @SerializedName("notice_missing_price")
            val pricingWarning: PricingWarning?,
            @SerializedName("product_deleted") val productDeleted: PricingWarning?,
            @SerializedName("notice_missing_price_and_stock") val missingPriceAndStock: PricingWarning?,
        ) {
            data class Cta(
                @SerializedName("save") val save: String?,
            )

            /**
             * This nested Alert is not the Alert that POSStrings takes, because it is declared
             * inside Edit and is not in scope there.
             */
            data class Alert(
                @SerializedName("delete_product")
                val deleteProduct: BodyTitleCtaPS?,
                @SerializedName("name_required")
                val nameRequired: BodyTitleCtaPS?,
                @SerializedName("product_deleted")
                val productDeleted: BodyTitleCtaPS?,
                @SerializedName("product_updated")
                val productUpdated: BodyTitleCtaPS?,
            )

            data class Colour(
                val title: String?,
                val select: String?,
                @SerializedName("edit_title")
                val editTitle: String?,
                val subtitle: String?,
                @SerializedName("subtitle_success")
                val subtitleSuccess: String?,
            )

            data class PricingWarning(
                val title: String?,
                @SerializedName("title_plural")
                val titlePlural: String,
                val body: String?,
                @SerializedName("multiple_body")
                val multipleBody: String?,
            )

            data class Section(
                val options: Options?,
                @SerializedName("sales_information") val salesInformation: SalesInformation?,
                val taxes: Taxes?,
                val variations: Variations?,
                val variants: Variants?,
                val categories: Categories?,
                val tags: Tags?,
                @SerializedName("option_sets") val optionSets: OptionSets?,
            )
        }

    }
}
