/*
 * Forwards a row's removal callback as a one-argument function, with kind choosing the row type: 0
 * is a standard row, 1 a cart row, and any other value an offer row. The target must match its
 * kind, or the cast throws.
 */
package com.sybevex.core.ui.listRender

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

class CallbackDispatcher(private val target: UiItem, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(kind) {
            0 -> {
                val item = target as StandardItemData
                item.onRemove?.invoke()
            }
            1 -> {
                // Only the cart branch uses the argument, passing the clicked cart item on; the
                // other branches ignore it.
                val clicked = p1 as CartItemData
                val item = target as CartItemData
                item.onRemove?.invoke(clicked)
            }
            else -> {
                val item = target as OfferItemData
                item.onRemove?.invoke()
            }
        }
    }
}
