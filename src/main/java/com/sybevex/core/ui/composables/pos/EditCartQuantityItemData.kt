package com.sybevex.core.ui.composables.pos

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.viewModel.EditCartCallback

data class EditCartQuantityItemData(
    val uiRowType: UIRowType,
    val itemTitle: String,
    override val uiRowOptions: List<Any> = emptyList(),
    val quantity: Int,
    val variantName:String,
    val onUpdateQuantity : EditCartCallback,
) : UiItem<Any>() {

    /**
     * Only subtitle and rowType are overridden here, so title comes from UiItem.
     */
    override val subtitle: String
        get() = itemTitle

    override val rowType: UIRowType
        get() = uiRowType

}
