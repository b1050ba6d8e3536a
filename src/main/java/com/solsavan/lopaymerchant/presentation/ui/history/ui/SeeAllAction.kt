package com.solsavan.lopaymerchant.presentation.ui.history.ui

import app.cards.events.NavigateToActivities
import app.cards.events.NavigateToPayouts
import app.cards.events.NavigateToSales

/** "See all" of a section: 0 the activity, 1 the sales, any other the payouts. */
class SeeAllAction(val fragment: HistoryFragment, val section: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val navigation = when (section) {
            0 -> NavigateToActivities.instance
            1 -> NavigateToSales.instance
            else -> NavigateToPayouts.instance
        }
        viewModel.emitState(viewModel.initialState().copy(navigation = navigation))
    }
}
