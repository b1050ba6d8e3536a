/*
 * Turns typed search text into product reloads. Each settled query is copied into productsParams.
 * The view then switches between product list and grid as the query turns non-empty or empty, and
 * pagination is reset on every branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel

import com.sybevex.core.ui.composables.pos.ShopViewType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class CollectSearchQueryAction(private val viewModel: ShopViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    suspend operator fun invoke() {
        // debounce waits for 200 ms of quiet, distinctUntilChanged skips a repeat of the last
        // query, and collectLatest cancels the running block when a newer query arrives.
        viewModel.searchQuery
            .debounce(200L)
            .distinctUntilChanged()
            .collectLatest { query ->
                viewModel.productsParams = viewModel.productsParams.copy(
                    query = query,
                )

                // Switch to product list view when searching
                if (query.isNotEmpty() && viewModel.viewType.value != ShopViewType.ProductList) {
                    // For example, typing "ab" while in GridView moves to ProductList, and
                    // productsParams already holds "ab" when resetPagination runs.
                    viewModel.viewType.value = ShopViewType.ProductList
                    viewModel.resetPagination()
                } else if (query.isEmpty() && viewModel.viewType.value == ShopViewType.ProductList) {
                    // Go back to default view when search is cleared
                    viewModel.viewType.value = ShopViewType.GridView
                    viewModel.resetPagination()
                } else {
                    // This branch covers a new non-empty query while already in ProductList, and
                    // an empty query in any view other than ProductList.
                    viewModel.resetPagination()
                }
            }
    }
}
