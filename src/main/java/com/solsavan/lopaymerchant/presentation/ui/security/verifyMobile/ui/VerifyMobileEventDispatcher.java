/*
 * A no-argument Kotlin callback that sends one of three events to the mobile verification
 * fragment's view model, chosen by an action code fixed at construction; the view model is fetched
 * on each invoke.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui;

import app.alerts.VerifyMobileBackEvent;
import app.alerts.VerifyMobileResendEvent;
import app.alerts.VerifyMobileSendCodeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VerifyMobileEventDispatcher implements Function0 {
    public final int action;
    public final VerifyMobileFragment fragment;

    public VerifyMobileEventDispatcher(VerifyMobileFragment verifyMobileFragment, int action) {
        this.action = action;
        this.fragment = verifyMobileFragment;
    }

    @Override
    public final Object invoke() {
        // The mapping is: 0 sends the send-code event, 1 sends the resend event, and any other
        // value, say 2 or 7, sends the back event.
        switch (this.action) {
            case 0: {
                this.fragment.getViewModel().onEvent(VerifyMobileSendCodeEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.getViewModel().onEvent(VerifyMobileResendEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                this.fragment.getViewModel().onEvent(VerifyMobileBackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
