package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.FragmentManager
import androidx.paging.compose.LazyPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addPagingItems
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel.SubscriptionListViewModel

/** The plan list: the view model's filter rows, then the paged plans with their date separators. */
fun LazyListScope.subscriptionListItem(
    subscriptions: LazyPagingItems<*>,
    viewModel: SubscriptionListViewModel,
    fragmentManager: FragmentManager,
) {
    addUIListItems(viewModel.items)
    addPagingItems(subscriptions)
}
