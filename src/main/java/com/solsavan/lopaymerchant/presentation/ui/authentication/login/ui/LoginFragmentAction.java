/*
 * Zero-argument callback that LoginFragment hands out. Each invoke fetches the fragment's view
 * model, sends it one fixed login event chosen by mode, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui;

import app.login.state.LoginOtpRequestEvent;
import app.login.state.LoginPinSubmitEvent;
import app.login.state.LoginResendEvent;

import kotlin.Unit;

public final class LoginFragmentAction implements kotlin.jvm.functions.Function0 {
    public final com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment fragment;
    /**
     * A value of 0 sends LoginPinSubmitEvent, 1 sends LoginOtpRequestEvent, and any other value
     * sends LoginResendEvent.
     */
    public final int mode;

    public LoginFragmentAction(com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui.LoginFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // getViewModel() is called on every invoke rather than captured at construction,
                // so the event goes to whichever view model the fragment returns at that moment.
                fragment.getViewModel().sendEvent(LoginPinSubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                fragment.getViewModel().sendEvent(LoginOtpRequestEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().sendEvent(LoginResendEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
