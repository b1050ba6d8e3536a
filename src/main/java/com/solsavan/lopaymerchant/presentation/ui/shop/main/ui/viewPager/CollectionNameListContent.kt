/*
 * Fills a lazy row with one chip per entry of the view model's tab titles, highlighting the chip
 * whose index matches currentPageOnScreen and reporting a tapped chip's index through onClick.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui.viewPager

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.ShopViewModel

class CollectionNameListContent(
    private val viewModel: ShopViewModel,
    private val currentPageOnScreen: Int,
    private val onClick: (Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // Each chip gets a click lambda remembered on onClick and its index, so the same instance
        // is reused across recompositions until either one changes.
        lazyRow.itemsIndexed(viewModel.tabTitles) { index, name ->
            PaymentCardUtils.CollectionChip(
                null,
                index,
                name,
                currentPageOnScreen,
                remember(onClick, index) {
                    { onClick(index) }
                }
            )
        }
    }
}
