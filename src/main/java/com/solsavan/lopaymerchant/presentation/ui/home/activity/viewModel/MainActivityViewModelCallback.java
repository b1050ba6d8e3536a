/*
 * Wraps one MainActivityViewModel call as a no-argument Kotlin function chosen by kind. Kind 0
 * resets the action queue with RetryAction, kinds 1 and 2 send ReloadAction and ResetAction as
 * events, and 3, 4 and every other kind clear the dialog and submit DismissAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import actions.DismissAction;
import actions.ReloadAction;
import actions.ResetAction;
import actions.RetryAction;

public final class MainActivityViewModelCallback implements Function0<Unit> {
    // Selects which view model call invoke() makes
    public final int kind;
    public final MainActivityViewModel viewModel;

    /**
     * The view model comes before kind, the reverse of the field order.
     */
    public MainActivityViewModelCallback(MainActivityViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                RetryAction retryAction = RetryAction.INSTANCE;
                this.viewModel.resetActionQueue(retryAction);
                return Unit.INSTANCE;
            case 1:
                ReloadAction reloadAction = ReloadAction.INSTANCE;
                this.viewModel.sendEvent(reloadAction);
                return Unit.INSTANCE;
            case 2:
                ResetAction resetAction = ResetAction.INSTANCE;
                this.viewModel.sendEvent(resetAction);
                return Unit.INSTANCE;
            case 3:
                MainActivityViewModel model = this.viewModel;
                // setDialog(null) runs before DismissAction is submitted; branches 3, 4 and
                // default perform the same two steps.
                model.setDialog(null);
                model.submitAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                MainActivityViewModel model2 = this.viewModel;
                model2.setDialog(null);
                model2.submitAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, negatives included, falls through to this dismiss branch
            // rather than failing.
            default:
                MainActivityViewModel model3 = this.viewModel;
                model3.setDialog(null);
                model3.submitAction(DismissAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
