package com.solsavan.core.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/** The list composables, as the composed code calls them. */
object ListComposables {
    /** The rows one under another; a tap on one hands it to [onClick]. */
    @JvmStatic
    @Composable
    fun ItemList(items: List<UiItem>, onClick: (UiItem) -> Unit) = Column {
        items.forEach { item -> ListItemContent(Modifier.clickable { onClick(item) }, item) }
    }
}
