package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.isLoadingOrPaginating
import com.sybevex.core.ui.composables.others.SybeVexComposables

/** True once the last visible row is within two rows of the end of a list of [size] rows. */
fun LazyListState.canPaginate2Items(size: Int): Boolean =
    size > 0 && (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= size - 2

/** A trailing row with the page spinner while the list loads or paginates. */
fun LazyListScope.loaderItem(state: ListState) {
    if (state.isLoadingOrPaginating) item { SybeVexComposables.PaginationLoader(true) }
}
