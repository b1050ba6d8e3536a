package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

/**
 * The row type defaults to UIRowType.Single; amounts and the callback argument are untyped.
 */
data class AmountSelectorData(
    val itemTitle: String,
    val uiRowType: UIRowType = UIRowType.Single,
    val amounts: List<Any?>,
    val onAmountSelected: (Any?) -> Unit
) : UiItem() {
    override fun getRowType(): UIRowType = uiRowType
}
