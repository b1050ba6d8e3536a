/*
 * A no-argument Kotlin callback that forwards one fixed event to the two-factor setup fragment's
 * view model, chosen by an action code set at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui;

import setup.ResendCodeEvent;
import setup.VerifyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupTwoFAEventDispatcher implements Function0 {
    public final int action;
    public final SetupTwoFAFragment fragment;

    public SetupTwoFAEventDispatcher(SetupTwoFAFragment setupTwoFAFragment, int action) {
        this.action = action;
        this.fragment = setupTwoFAFragment;
    }

    @Override
    public final Object invoke() {
        // Action 0 sends ResendCodeEvent; any other value, such as 1 or -1, sends VerifyEvent. The
        // view model is fetched at invoke time, not at construction.
        switch (this.action) {
            case 0: {
                this.fragment.getViewModel().onEvent(ResendCodeEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.getViewModel().onEvent(VerifyEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
