@file:JvmName("OrderingItems")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UiStatus

/** Adds the rows to the list in order, each keyed by key when given (by its position otherwise). */
@Suppress("UNCHECKED_CAST")
fun <T : UiItem> LazyListScope.addOrderingItems(rows: List<T>, key: ((T) -> Any?)? = null) =
    addUIListItems(rows, key?.let { id -> { item: UiItem -> id(item as T) } })

/** The list's status row: the loading footer while the screen's status says loading. */
fun baseStateItem(scope: LazyListScope, status: UiStatus) = scope.loadingItem(status.loading)
