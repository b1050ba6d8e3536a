package com.solsavan.lopaymerchant.presentation.ui.subscription.list.ui

import theme.SubscriptionListClickEvent

class SubscriptionListActions(
    @JvmField val fragment: SubscriptionListFragment,
    // Selects which click callback this instance runs
    @JvmField val action: Int,
) : () -> Unit {

    override fun invoke() {
        // viewModel and subscriptions are the fragment's own members.
        fragment.run {
            // Any value other than 0 calls subscriptions.d().
            when (action) {
                0 -> viewModel.onEvent(SubscriptionListClickEvent)
                else -> subscriptions.d()
            }
        }
    }
}
