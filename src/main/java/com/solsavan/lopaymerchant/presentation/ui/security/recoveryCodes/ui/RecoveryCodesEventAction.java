/*
 * Turns a no-argument callback into an event on RecoveryCodesFragment's view model, choosing the
 * event by the index fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.flow.RecoveryCodesPrimaryEvent;
import app.flow.RecoveryCodesSecondaryEvent;

public final class RecoveryCodesEventAction implements Function0<Unit> {
    public final int actionIndex;
    public final RecoveryCodesFragment fragment;

    public RecoveryCodesEventAction(RecoveryCodesFragment recoveryCodesFragment, int i) {
        this.actionIndex = i;
        this.fragment = recoveryCodesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Index 0 sends the primary event, and every other value, such as 1 or 7, sends the
        // secondary one. The view model is fetched on each call, not when the action is built.
        switch (this.actionIndex) {
            case 0:
                this.fragment.getViewModel().onEvent(RecoveryCodesPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(RecoveryCodesSecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
