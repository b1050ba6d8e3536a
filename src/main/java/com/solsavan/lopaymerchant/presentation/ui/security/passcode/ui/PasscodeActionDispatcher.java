/*
 * A no-argument callback that sends one fixed passcode event to the sheet's view model, looked up
 * through getViewModel on each call. Action 1 sends Clear; action 0 and any other value, for
 * example 2 or -1, send PasscodeEventSubmit.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import passcode.Clear;
import passcode.PasscodeEventSubmit;

// Sends the passcode event selected by action to the sheet's view model.
public final class PasscodeActionDispatcher implements Function0 {

    public final int action;

    public final PasscodeEntryBottomSheet sheet;

    public PasscodeActionDispatcher(PasscodeEntryBottomSheet passcodeEntryBottomSheet, int i) {
        this.action = i;
        this.sheet = passcodeEntryBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().onEvent(PasscodeEventSubmit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(Clear.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(PasscodeEventSubmit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
