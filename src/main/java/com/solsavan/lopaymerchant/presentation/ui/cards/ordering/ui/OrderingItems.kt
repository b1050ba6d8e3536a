@file:JvmName("OrderingItems")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.base.UiItem

/** Adds the rows to the list in order, each keyed by key when given (by its position otherwise). */
@Suppress("UNCHECKED_CAST")
fun <T : UiItem> LazyListScope.addOrderingItems(rows: List<T>, key: ((T) -> Any?)? = null) =
    addUIListItems(rows, key?.let { id -> { item: UiItem -> id(item as T) } })
