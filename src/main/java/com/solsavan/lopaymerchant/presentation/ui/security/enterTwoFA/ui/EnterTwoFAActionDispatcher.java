/*
 * A no-argument callback that sends one fixed two-factor event to the fragment's view model:
 * action 0 submits, 1 resends, and any other value sends the default event.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui;

import app.action.EnterTwoFAEventDefault;
import app.action.EnterTwoFAEventResend;
import app.action.EnterTwoFAEventSubmit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the two-factor event selected by action to the fragment's view model.
public final class EnterTwoFAActionDispatcher implements Function0 {

    public final int action;

    public final EnterTwoFAFragment fragment;

    public EnterTwoFAActionDispatcher(EnterTwoFAFragment enterTwoFAFragment, int i) {
        this.action = i;
        this.fragment = enterTwoFAFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The view model is fetched through requireViewModel on every call rather than
                // stored, so the callback always uses the fragment's view model at call time.
                this.fragment.requireViewModel().onTwoFAEvent(EnterTwoFAEventSubmit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.requireViewModel().onTwoFAEvent(EnterTwoFAEventResend.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.requireViewModel().onTwoFAEvent(EnterTwoFAEventDefault.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
