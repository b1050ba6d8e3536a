package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.solsavan.core.base.UiItem

/** Adds the rows to the list in order, each drawn with [modifier]. */
@JvmName("addUIListItemsWith")
fun addUIListItems(scope: LazyListScope, rows: List<UiItem>, modifier: Modifier) = scope.listItems(rows, modifier)
