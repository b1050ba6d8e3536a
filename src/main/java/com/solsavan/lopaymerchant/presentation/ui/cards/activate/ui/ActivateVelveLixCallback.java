/*
 * Zero-argument callback that turns a tap in ActivateCardBottomSheet into a submit or cancel event
 * for the sheet's view model, chosen by the action code.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui;

import app.velvelix.state.CancelClicked;
import app.velvelix.state.SubmitClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivateVelveLixCallback implements Function0<Unit> {
    // 1 sends SubmitClicked, any other value sends CancelClicked
    public final int action;
    public final ActivateCardBottomSheet sheet;

    public ActivateVelveLixCallback(ActivateCardBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke() {
        // The view model is looked up through the sheet on every call rather than held here. Case
        // 0 and the default branch behave the same.
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().handleEvent(CancelClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().handleEvent(SubmitClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(CancelClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
