/*
 * Turns a no-argument callback into an event on ResetTwoFAFragment's view model, with the event
 * picked by the index fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import resettwofa.ResetTwoFAPrimaryEvent;
import resettwofa.ResetTwoFASecondaryEvent;

public final class ResetTwoFAEventAction implements Function0<Unit> {
    public final int actionIndex;
    public final ResetTwoFAFragment fragment;

    public ResetTwoFAEventAction(ResetTwoFAFragment resetTwoFAFragment, int i) {
        this.actionIndex = i;
        this.fragment = resetTwoFAFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Index 1 sends the secondary event, while 0 and any other value, such as -1 or 2, send
        // the primary one. The view model is looked up on every invoke, not when the action is
        // built.
        switch (this.actionIndex) {
            case 0:
                this.fragment.getViewModel().onEvent(ResetTwoFAPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onEvent(ResetTwoFASecondaryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(ResetTwoFAPrimaryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
