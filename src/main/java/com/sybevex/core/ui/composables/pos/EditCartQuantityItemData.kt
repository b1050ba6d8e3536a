/*
 * Describes a row for editing a cart item's quantity as a UiItem, reporting itemTitle as subtitle
 * and the given row type, and carrying the callback for quantity changes.
 */
package com.sybevex.core.ui.composables.pos

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartCallback

data class EditCartQuantityItemData(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val uiRowOptions: List<Any> = emptyList(),
    val quantity: Int,
    val variantName:String,
    val onUpdateQuantity : EditCartCallback,
) : UiItem() {

    override fun getSubtitle(): String = itemTitle

    override fun getRowType(): UIRowType = uiRowType

}
