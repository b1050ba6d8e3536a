/*
 * Returns a composable for a row body, with kind choosing how it is drawn, using the same
 * numbering as CallbackDispatcher: 0 is a standard row, 1 a cart row, and any other value an offer
 * row. The Any argument is ignored. The item must match its kind, or the cast throws.
 */
package com.sybevex.core.ui.listRender

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.pos.CartItemData
import com.sybevex.core.ui.composables.pos.PosComposables2
import com.sybevex.core.ui.composables.uiList.OfferItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UiRowComposables

fun RowContentRenderer(modifier: Modifier, item: UiItem, kind: Int): @Composable (Any) -> Unit = {
    when(kind) {
        0 -> {
            UiRowComposables.standardListItem(modifier, item as StandardItemData)
        }
        1 -> {
            PosComposables2.cartListItem(
                modifier = modifier,
                item = item as CartItemData)
        }
        else -> {
            UiRowComposables.offerListItem(modifier, item as OfferItemData)
        }
    }
}
