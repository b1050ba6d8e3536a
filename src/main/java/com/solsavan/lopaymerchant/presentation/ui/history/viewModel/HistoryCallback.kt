package com.solsavan.lopaymerchant.presentation.ui.history.viewModel

import app.cards.events.ShowAccountSetup

/**
 * The history screen's merchant-card callbacks: kind 3 is the onboarding pill's tap, which opens
 * the account setup; kind 4 is the card's menu closing, which leaves the state as it is.
 */
class HistoryCallback(val viewModel: HistoryViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) viewModel.emitState(viewModel.initialState().copy(action = ShowAccountSetup.instance))
    }
}
