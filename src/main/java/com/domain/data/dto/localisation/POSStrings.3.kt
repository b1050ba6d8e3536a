/*
 * Models localised point-of-sale text as nested Gson-mapped data classes, where each level matches
 * a nested JSON object through its serialized key. Parsing the JSON into POSStrings fills the
 * whole tree. The leaves shown here are display strings, and the shared title, body and
 * call-to-action shape comes from BodyTitleCtaPS.
 */
package com.domain.data.dto.localisation

import com.domain.data.dto.localisation.common.BodyTitleCtaPS
import com.google.gson.annotations.SerializedName

data class POSStrings(
    val alert: Alert?,
    @SerializedName("cart") val cart: Cart?,
    @SerializedName("cart_list") val cartList: CartList?,
) {
    data class Cart(
        @SerializedName("alert") val alert: Alert?,
        @SerializedName("create_product") val createProduct: CreateProduct?,
        @SerializedName("list") val list: List?,
        @SerializedName("products") val products: Products?,
        @SerializedName("start_sale") val startSale: StartSale?,
        @SerializedName("views") val views: Views?
    ) {
        /**
         * Inside Cart, this name hides Kotlin's List type, so a collection field at this level
         * would have to be written as kotlin.collections.List.
         */
        data class List(
            @SerializedName("alert") val alert: Alert?,
            @SerializedName("cta") val cta: Cta?,
            @SerializedName("title") val title: String?,
        ) {
            data class Cta(
                @SerializedName("charge") val charge: String?,
                @SerializedName("clear") val clear: String?,
                @SerializedName("close") val close: String?,
                @SerializedName("complete_sale") val completeSale: String?,
            )

            data class Alert(
                @SerializedName("cart_paid") val cartPaid: BodyTitleCtaPS?,
                @SerializedName("clear_cart") val clearCart: BodyTitleCtaPS?,
                @SerializedName("close_sale") val closeSale: BodyTitleCtaPS?,
                @SerializedName("delete_cart") val deleteCart: DeleteCart,
                @SerializedName("sale_complete") val saleComplete: BodyTitleCtaPS,
                @SerializedName("single_tag") val singleTag: TagAlert,
                @SerializedName("multiple_tag") val multipleTags: TagAlert,
            ) {
                data class DeleteCart(
                    @SerializedName("body") val body: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("title") val title: String?,
                ) {
                    /**
                     * Kotlin resolves names from the nearest scope, so the cta field above uses
                     * this close/delete pair and not the List-level Cta with its four actions.
                     */
                    data class Cta(
                        @SerializedName("close") val close: String?,
                        @SerializedName("delete") val delete: String?,
                    )
                }

                /**
                 * Both single_tag and multiple_tag use this class, so both alerts carry the same
                 * body, title and cancel/confirm fields.
                 */
                data class TagAlert(
                    @SerializedName("body") val body: String?,
                    @SerializedName("cta") val cta: Cta?,
                    @SerializedName("title") val title: String?,
                ) {
                    data class Cta(
                        @SerializedName("cancel") val cancel: String?,
                        @SerializedName("confirm") val confirm: String?,
                    )
                }
            }
        }
    }

}
