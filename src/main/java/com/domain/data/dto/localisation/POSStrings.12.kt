package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

/**
 * Both sections are nullable, so a payload lacking either key still parses; alert is matched by
 * its field name.
 */
data class POSStrings(
    /**
     * Alert
     */
    private val alert: Alert?,

    /**
     * Products
     */
    @SerializedName("products")
    private val products: Products?,
) {

    // ----------------------------------------------------------------------------------------
    // ----------------------------------------PRODUCTS----------------------------------------
    // ----------------------------------------------------------------------------------------

    data class Products(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List,
        val filters: Filters?,
        val products: String?,
    ) {
        data class Create(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("helper")
            val helper: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("image_gallery")
            val imageGallery: String?,
        ) {
            /**
             * Gson fills fields without calling the constructor, so transferSaleInfo can still be
             * null at runtime despite its non-null type when the key is missing.
             */
            data class Alert(
                @SerializedName("transfer_sale_info")
                val transferSaleInfo: BodyTitleCtaPS,
            )

            /**
             * delete has no annotation and is matched by its field name.
             */
            data class Cta(
                @SerializedName("create")
                val create: String?,
                val delete: String?,
                @SerializedName("image_option")
                val imageOption: ImageOption?,
            ) {
                /**
                 * As with other non-null fields here, a missing key leaves these strings null
                 * because Gson does not enforce Kotlin nullability.
                 */
                data class ImageOption(
                    @SerializedName("camera")
                    val camera: String,
                    @SerializedName("catalogue")
                    val catalogue: String,
                    @SerializedName("library")
                    val library: String,
                )
            }
        }

        data class Edit(
            val alert: Alert?,
            val cta: Cta?,
            val section: Section?,
            val title: String?,
            val helper: String?,
            val colour: Colour?,
            @SerializedName("notice_missing_price")
            val pricingWarning: PricingWarning?,
            @SerializedName("product_deleted")
            val productDeleted: PricingWarning?,
            @SerializedName("notice_missing_price_and_stock")
            val missingPriceAndStock: PricingWarning?

        )

    }

    // ----------------------------------------------------------------------------------------
    // ----------------------------------------SALES-------------------------------------------
    // ----------------------------------------------------------------------------------------


    data class PosSales(
        /**
         * List of items
         */
        @SerializedName("list")
        private val list: List,

        ) {

        /**
         * List
         */
        data class List(
            @SerializedName("item")
            val item: Item?,

            @SerializedName("title")
            val title: String?,
        ) {
            /**
             * Item
             */
            data class Item(
                @SerializedName("closed")
                val closed: String?,

                @SerializedName("date_time")
                val dateTime: String?,

                @SerializedName("open")
                val cartOpen: String?,

                @SerializedName("item")
                val item: String?,

                @SerializedName("item_multiple")
                val itemMultiple: String?,
            )
        }

    }
}
