/*
 * Zero-argument callback that forwards one of two fixed events to the captured view model and
 * returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel;

import app.state.ActivityDismissEvent;
import app.state.ActivityRefreshEvent;

import kotlin.Unit;

public final class AllActivityEventAction implements kotlin.jvm.functions.Function0 {
    public final com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel viewModel;
    /**
     * A value of 0 sends ActivityRefreshEvent, and any other value, including negatives, sends
     * ActivityDismissEvent.
     */
    public final int mode;

    public AllActivityEventAction(com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                viewModel.handleEvent(ActivityRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.handleEvent(ActivityDismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
