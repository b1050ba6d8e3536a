/*
 * Takes page indexes from a flow. For each one it scrolls the list to that item and stores it as
 * the selected index in two fields of the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.lazy.LazyListState
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector(private val listState: LazyListState, private val viewModel: ShopViewModel) :
    FlowCollector<Int> {
  public final suspend fun collectIndex(index: Int) {
    // No scroll is started while the user is scrolling. The animation suspends until it ends, so
    // the selection below is set only afterwards.
    if (!listState.isScrollInProgress) listState.animateScrollToItem(index)
    // With no collection digests, the index is not stored; for example, 3 still scrolls but
    // selects nothing.
    if (viewModel.collectionDigests.size > 0) {
      viewModel.selectedIndex = index
      viewModel.collectionState.selectedIndex = index
    }
  }

  public override suspend fun emit(value: Int) {
    collectIndex(value)
  }
}
