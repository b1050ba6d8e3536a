/*
 * Mirrors a nested JSON object of point-of-sale display text so Gson can turn it into typed Kotlin
 * objects. Each nested data class matches one JSON object, and each @SerializedName gives the
 * exact key it is read from. Almost every property is nullable, so a missing key leaves null
 * instead of failing the parse. Callers therefore null-check at each level as they walk down, as
 * in cart?.edit, and the leaf values are plain strings such as button captions or summary row
 * labels.
 */
package com.domain.data.dto.localisation

import com.google.gson.annotations.SerializedName

data class POSStrings(
    @SerializedName("add")
    val add: Add?,
    @SerializedName("billing")
    val billing: Billing?,
    @SerializedName("cart")
    val cart: Cart?,
    @SerializedName("category")
    val category: Category?,

    ) {

    data class Cart(
        @SerializedName("edit")
        val edit: Edit?
    ) {

        /**
         * Groups the cart list's text; the Cta, Menu and Summary types in its constructor are the
         * nested classes declared below.
         */
        data class List(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("menu")
            val menu: Menu?,
            @SerializedName("summary")
            val summary: Summary?,
            @SerializedName("title")
            val title: String?
        ) {
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("save")
                val save: String?
            )

            data class DescriptionItem(
                val cta: Cta?,
                @SerializedName("subtitle_new")
                val subtitleNew: String?,
                val subtitle: String?,
                val title: String?
            ) {
                /**
                 * Declared inside DescriptionItem, so the cta property above resolves to this
                 * add/edit pair rather than to the cancel/save Cta of List.
                 */
                data class Cta(
                    val add: String?,
                    val edit: String?
                )
            }

            data class Menu(
                @SerializedName("edit")
                val edit: String?,
                @SerializedName("remove")
                val remove: String?
            )

            data class Summary(
                @SerializedName("line_item")
                val lineItem: LineItem?,
                @SerializedName("title")
                val title: String?
            ) {
                /**
                 * Holds one label string per summary row; each absent key stays null on its own,
                 * so one label being present says nothing about the others.
                 */
                data class LineItem(
                    @SerializedName("discounts")
                    val discounts: String?,
                    @SerializedName("payments_received")
                    val paymentsReceived: String?,
                    @SerializedName("refunds_made")
                    val refundsMade: String?,
                    @SerializedName("remaining")
                    val remaining: String?,
                    @SerializedName("subtotal")
                    val subtotal: String?,
                    @SerializedName("taxes")
                    val taxes: String?,
                    @SerializedName("tips_received")
                    val tipsReceived: String?,
                    @SerializedName("total")
                    val total: String?,
                    @SerializedName("total_cost")
                    val totalCost: String?,
                    @SerializedName("total_margin")
                    val totalMargin: String?
                )
            }
        }
    }

    /**
     * Unlike its siblings, list is declared non-null, but Gson sets fields reflectively, so that
     * declaration is not checked when the key is absent.
     */
    data class Category(
        @SerializedName("create")
        val create: Create?,
        @SerializedName("edit")
        val edit: Edit?,
        @SerializedName("list")
        val list: List
    ) {
        data class Create(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Create offers only a save caption, while the Cta of Edit below also carries cancel.
             */
            data class Cta(
                @SerializedName("save")
                val save: String?
            )
        }

        data class Edit(
            @SerializedName("cta")
            val cta: Cta?,
            @SerializedName("title")
            val title: String?
        ) {
            data class Cta(
                @SerializedName("cancel")
                val cancel: String?,
                @SerializedName("save")
                val save: String?
            )
        }
    }
}
