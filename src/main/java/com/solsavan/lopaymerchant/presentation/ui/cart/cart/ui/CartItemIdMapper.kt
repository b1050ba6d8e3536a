package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import com.solsavan.core.base.UiItem

/**
 * Uses each UiItem's title as its identifier, so items that share a title get equal values.
 */
object CartItemIdMapper : (UiItem) -> Any? {
    override fun invoke(item: UiItem): Any? {
        return item.title
    }
}
