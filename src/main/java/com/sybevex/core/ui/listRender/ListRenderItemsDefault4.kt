/*
 * Builds item content for a plain list, where each index is looked up in items and drawn by
 * ListItemContent with the shared modifier. The index must fall within items.
 */
package com.sybevex.core.ui.listRender

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

fun ListRenderItemsDefault4(
    items: List<UiItem>,
    modifier: Modifier
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ListItemContent(modifier, items[index])
}
