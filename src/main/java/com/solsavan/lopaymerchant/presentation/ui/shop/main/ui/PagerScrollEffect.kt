package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.foundation.pager.PagerState
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel

/**
 * Scrolls the product pager to the pending tab index and clears it afterwards.
 */
suspend fun scrollToSelectedTab(viewModel: ShopViewModel, productGridPagerState: PagerState) {
    // -1 marks no pending tab; it is reset after the scroll so the same tab is not scrolled to
    // again.
    if (viewModel.selectedTab.intValue > -1 &&
        viewModel.selectedTab.intValue <= viewModel.collectionCount.intValue
    ) {
        productGridPagerState.animateScrollToPage(viewModel.selectedTab.intValue)
        viewModel.selectedTab.intValue = -1
    }
}
