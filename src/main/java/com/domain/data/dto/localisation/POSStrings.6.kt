package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.google.gson.annotations.SerializedName

data class POSStrings(
    private val alert: Alert?,
) {
    data class Alert(
        @SerializedName("delete")
        val delete: String?,
    )


    /**
     * Every section except introButton is nullable, so callers must treat an absent key as null.
     */
    data class Grid(
        @SerializedName("alert")
        val alert: Alert?,
        @SerializedName("cart_icon")
        val cartIcon: CartIcon?,
        @SerializedName("cell")
        val cell: Cell?,
        @SerializedName("collection")
        val collection: Collection?,
        @SerializedName("empty")
        val empty: Empty?,
        @SerializedName("folder")
        val folder: Folder?,
        @SerializedName("header")
        val header: Header?,
        @SerializedName("intro_button")
        val introButton: BodyCtaTitle,
        val menu: Menu?,
        @SerializedName("nav_action")
        val navAction: NavAction?,
        @SerializedName("arrange_collections")
        val arrangeCollections: ArrangeCollections?,
    ) {
        /**
         * This is distinct from POSStrings.Alert: under Grid, "alert" holds a product_added object
         * rather than a delete string.
         */
        data class Alert(
            @SerializedName("product_added")
            val productAdded: ProductAdded?,
        ) {
            data class ProductAdded(
                @SerializedName("body")
                val body: String?,
                @SerializedName("title")
                val title: String?,
            )
        }

        data class ArrangeCollections(
            @SerializedName("title")
            val title: String?,
        )

        data class CartIcon(
            val cta: Cta?,
        ) {
            data class Cta(
                val available: String?,
                val new: String?,
            )
        }

        data class Cell(
            @SerializedName("action")
            val action: Action?,
        ) {
            data class Action(
                @SerializedName("remove")
                val remove: String?,
            )
        }
    }
}
