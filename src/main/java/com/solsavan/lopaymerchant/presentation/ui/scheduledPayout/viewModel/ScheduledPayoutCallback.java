/*
 * Wraps a ScheduledPayoutViewModel as a no-argument callback that sends CloseEvent to it each time
 * it is invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel;

import app.presentation.accounts.CloseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledPayoutCallback implements Function0<Unit> {
    public final int action;
    public final ScheduledPayoutViewModel viewModel;

    public ScheduledPayoutCallback(ScheduledPayoutViewModel scheduledPayoutViewModel, int i) {
        this.action = i;
        this.viewModel = scheduledPayoutViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Both branches behave the same: action 0 and any other value each send CloseEvent to
        // handleEvent and return Unit, so the action code never changes the outcome.
        switch (this.action) {
            case 0:
                CloseEvent closeEvent = CloseEvent.INSTANCE;
                this.viewModel.handleEvent(closeEvent);
                return Unit.INSTANCE;
            default:
                CloseEvent closeEvent2 = CloseEvent.INSTANCE;
                this.viewModel.handleEvent(closeEvent2);
                return Unit.INSTANCE;
        }
    }
}
