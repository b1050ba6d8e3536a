/*
 * When invoked, it launches ShopFragmentMainContent111 with the pager state in the given coroutine
 * scope, but only if the view model holds at least one collection digest. Invoke returns without
 * waiting for the launched block.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopAction(
    private val fragment: ShopFragment,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : Function0<Unit> {
  public final override fun invoke() {
    if (fragment.viewModel.collectionDigests.size > 0)
        coroutineScope.launch(block = ShopFragmentMainContent111(pagerState, null))
  }
}
