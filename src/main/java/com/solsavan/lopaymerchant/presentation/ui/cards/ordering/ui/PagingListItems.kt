@file:JvmName("PagingListItems")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.listRender.PagingItemRenderer

/** A loading row in the list while show holds. */
fun LazyListScope.loadingItem(show: Boolean) {
    if (show) {
        item(key = "loadingItem") {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                SybeVexComposables.PaginationLoader(isLoading = true)
            }
        }
    }
}

@JvmName("loadingItemIn")
fun loadingItem(scope: LazyListScope, show: Boolean) = scope.loadingItem(show)

/** The rows in order, each drawn with the given modifier. */
fun LazyListScope.listItems(rows: List<UiItem>, modifier: Modifier = Modifier) {
    items(rows.size) { index -> ListItemContent(modifier, rows[index]) }
}

@JvmName("uiListItemsIn")
fun uiListItems(scope: LazyListScope, rows: List<UiItem>, modifier: Modifier = Modifier) = scope.listItems(rows, modifier)

/** The paged rows, each drawn by its row kind. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.addPagingItems(paging: LazyPagingItems<*>) {
    items(count = paging.itemCount, itemContent = PagingItemRenderer(paging as LazyPagingItems<UiItem>))
}

@JvmName("addPagingItemsTo")
fun addPagingItems(scope: LazyListScope, paging: LazyPagingItems<*>) = scope.addPagingItems(paging)

/** The paged rows, under the name the detail screens use. */
fun LazyListScope.pagingItems(paging: LazyPagingItems<*>) = addPagingItems(paging)
