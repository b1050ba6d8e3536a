package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import theme.SubscriptionRefreshEvent

class SubscriptionListActions(
    @JvmField val fragment: SubscriptionListFragment,
    // Selects which click callback this instance runs
    @JvmField val action: Int,
) : () -> Unit {

    override fun invoke() {
        // viewModel and subscriptions are the fragment's own members.
        fragment.run {
            // Any value other than 0 refreshes the list.
            when (action) {
                0 -> viewModel.onEvent(SubscriptionRefreshEvent.ShowDarkTheme)
                else -> subscriptions.refresh()
            }
        }
    }
}
