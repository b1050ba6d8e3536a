/*
 * Fills a lazy grid from the list held in a MutableState. Each entry gets a key from
 * CollectionItemIdExtractor and its content from ProductGridItemsIndexed3, which receives the view
 * model, reorder state, localisation and shop state.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.a_2
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.CollectionItemIdExtractor
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import com.domain.data.local.LocalisationService
import com.sybevex.core.ui.reorder.ReorderState
import app.velvelix.base.ShopState

class ProductGridContent(
    val state: MutableState,
    val viewModel: ShopViewModel,
    val reorderState: ReorderState,
    val localisation: LocalisationService,
    val listState: ShopState
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The list is read once per call, so the count, the key lambda and the item content all
        // index that same list. A value that is not a List throws ClassCastException.
        val items = state.value as List<*>
        val itemKey = CollectionItemIdExtractor(1)
        (p1 as LazyGridScope).r(
            items.size, { index: Int -> itemKey(index, items[index]) }, null,
            { _: Int -> null },
            a_2(true, 1229287273, ProductGridItemsIndexed3(items, viewModel, reorderState, localisation, listState))
        )
    }
}
