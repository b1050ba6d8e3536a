package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class POSStrings(
    val alert: Alert?,
    @SerializedName("beta")
    val beta: String?,
    @SerializedName("cart")
    val cart: Cart?,
    @SerializedName("category")
    val category: Category?,
    @SerializedName("grid")
    val grid: Grid?,
    @SerializedName("option_set")
    val optionSet: OptionSet?,
    @SerializedName("pos_sales")
    val posSales: PosSales?,
    @SerializedName("products")
    val products: Products?,
    @SerializedName("sale")
    val sale: Sale?,
    @SerializedName("tags")
    val tags: Tags?,
    @SerializedName("trial")
    val trial: Trial?,
    @SerializedName("variants")
    val variants: Variants?
) {

    /**
     * Gson can fill properties without running the Kotlin constructor, so retry and offline may
     * still be null at runtime if the JSON omits them, despite their non-null types.
     */
    data class Alert(
        val retry: BodyCtaTitle,
        val offline: BodyCtaTitle
    )

    data class Cart(
        val info: String?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List?
    ) {
        /**
         * taxes is non-null in Kotlin, but Gson can leave it null when the "taxes" key is missing.
         */
        data class Edit(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: BodyTitleCtaPS.Cta?,
            @SerializedName("section")
            val section: Section?,
            val info: String?,
            val taxes: Taxes
        ) {
            data class Taxes(
                val subtitle: String?,
                val title: String?
            )

            data class Alert(
                @SerializedName("invalid_discount")
                val invalidDiscount: BodyTitleCtaPS?,
                @SerializedName("remove_item")
                val removeItem: BodyTitleCtaPS?
            )

            data class Section(
                @SerializedName("tax_summary")
                val taxSummary: String?
            )
        }

        /**
         * Inside Cart, the name List refers to this class, not kotlin.collections.List, so
         * Cart.list is typed by it. discount_item reuses the DescriptionItem shape.
         */
        data class List(
            @SerializedName("alert")
            val alert: Alert?,
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("description_item")
            val descriptionItem: DescriptionItem?,
            @SerializedName("discount_item")
            val discountItem: DescriptionItem?,
            @SerializedName("description_screen")
            val descriptionScreen: BodyCtaTitle?,
            @SerializedName("empty")
            val empty: BodyCtaTitle?,
            @SerializedName("menu")
            val menu: Menu?,
            @SerializedName("summary")
            val summary: Summary?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("items_info")
            val itemsInfo: String?
        )
    }
}
