/*
 * Watches the product pager's current page and hands each new index to a PageIndexCollector built
 * from the collection-name list state and the ViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectPageIndex(
    productGridPagerState: PagerState,
    collectionNamesListState: LazyListState,
    viewModel: ShopViewModel
) {
    // snapshotFlow re-reads currentPage whenever snapshot state changes, and distinctUntilChanged
    // drops repeats, so the collector sees each page switch once; collect suspends until the
    // calling coroutine is cancelled.
    snapshotFlow { productGridPagerState.currentPage }
        .distinctUntilChanged()
        .collect(
            PageIndexCollector(
                listState = collectionNamesListState,
                viewModel = viewModel
            )
        )
}
