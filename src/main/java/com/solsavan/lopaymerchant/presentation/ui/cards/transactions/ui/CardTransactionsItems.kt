package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import theme.Dimens

/**
 * The card transactions list: the filter chips, then the authorisations loaded so far. The search
 * query and spacing are the screen's; the rows already carry their own.
 */
fun LazyListScope.transactionItems(fragment: CardTransactionsFragment, searchQuery: String, spacing: Dimens) {
    addUIListItems(fragment.viewModel.filters)
    addUIListItems(fragment.viewModel.pendingFilters)
}

/** Pull to refresh: reloads the list from its first page. */
fun CardTransactionsFragment.clearListScreenResults() = viewModel.refresh()
