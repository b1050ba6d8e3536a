/*
 * Turns a setup-screen trigger into at most one event on AccountSetupViewModel. invoke picks a
 * branch by the stored kind, reads the view model's switch and completion state at call time, and
 * only then hands a singleton event to handleEvent. Kinds 0, 1 and 2 send the pending event when
 * the switch is on. Kind 3 sends the back-navigation event and every other kind sends the
 * next-navigation event, both only when setup is complete and the switch is on.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel;

import app.actions6.NavigateBackEvent;
import app.actions6.NavigateNextEvent;
import app.actions6.PendingEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSetupEventDispatcher implements Function0 {
    /**
     * Fixed at construction and never range-checked, so any value other than 0 to 3, negative ones
     * included, takes the next-navigation branch.
     */
    public final int kind;
    public final AccountSetupViewModel viewModel;

    public AccountSetupEventDispatcher(int i, AccountSetupViewModel accountSetupViewModel) {
        this.kind = i;
        this.viewModel = accountSetupViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns Unit whether or not an event was sent, so callers cannot tell
        // whether the guard passed.
        switch (this.kind) {
            case 0:
                AccountSetupViewModel accountSetupViewModel = this.viewModel;
                if (accountSetupViewModel.isSwitchOn()) {
                    accountSetupViewModel.handleEvent(PendingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                AccountSetupViewModel accountSetupViewModel2 = this.viewModel;
                if (accountSetupViewModel2.isSwitchOn()) {
                    accountSetupViewModel2.handleEvent(PendingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                AccountSetupViewModel accountSetupViewModel3 = this.viewModel;
                if (accountSetupViewModel3.isSwitchOn()) {
                    accountSetupViewModel3.handleEvent(PendingEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                AccountSetupViewModel accountSetupViewModel4 = this.viewModel;
                // The && short-circuits, so isSwitchOn is not read while setup is incomplete; with
                // setup complete but the switch off, nothing is sent.
                if (accountSetupViewModel4.isSetupComplete() && accountSetupViewModel4.isSwitchOn()) {
                    accountSetupViewModel4.handleEvent(NavigateBackEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                AccountSetupViewModel accountSetupViewModel5 = this.viewModel;
                if (accountSetupViewModel5.isSetupComplete() && accountSetupViewModel5.isSwitchOn()) {
                    accountSetupViewModel5.handleEvent(NavigateNextEvent.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
