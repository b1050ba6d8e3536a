package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Row data for the add-to-wallet option. Equality also compares onClick, so equal text alone does
 * not make two items equal.
 */
data class AddToWalletData(
    val uiRowType: UIRowType,
    val uiRowOptions: List<UIRowOption>,
    val itemTitle: String,
    val itemMessage: String,
    @JvmField
    val onClick: () -> Any?
) : UiItem() {

    override fun getSubtitle(): String = itemMessage

    override fun getItems(): List<*> = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType
}

/** The add-to-wallet row under the name the card options and the offline banner use. */
typealias UiRowItem = AddToWalletData

/** The row as the card options build it: type, options, title, message and the tap's action. */
@Suppress("UNCHECKED_CAST")
fun UiRowItem(type: UIRowType, rows: List<*>, title: String, subtitle: String, action: () -> Any?): UiRowItem =
    AddToWalletData(type, rows as List<UIRowOption>, title, subtitle, action)
