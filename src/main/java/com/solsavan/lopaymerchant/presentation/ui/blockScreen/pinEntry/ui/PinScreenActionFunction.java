/*
 * Binds one of three PIN-pad actions to a fragment as a no-argument Kotlin function that always
 * returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui;

import passcode.Backspace;
import passcode.Clear;
import passcode.ForgotPin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the view-model event selected by index.
public final class PinScreenActionFunction implements Function0 {
    /**
     * 0 sends Backspace and 1 sends Clear. Any other value, negative ones included, sends
     * ForgotPin.
     */
    public final int index;
    public final PinScreenFragment fragment;
    public PinScreenActionFunction(PinScreenFragment pinScreenFragment, int i) {
        this.index = i;
        this.fragment = pinScreenFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // The view model is fetched when the action runs, not when the function is built. For
        // example, index 5 reaches default and sends ForgotPin.
        PinScreenFragment pinScreenFragment = this.fragment;
        switch (i) {
            case 0:
                pinScreenFragment.getViewModel().onEvent(Backspace.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                pinScreenFragment.getViewModel().onEvent(Clear.INSTANCE);
                return Unit.INSTANCE;
            default:
                pinScreenFragment.getViewModel().onEvent(ForgotPin.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
