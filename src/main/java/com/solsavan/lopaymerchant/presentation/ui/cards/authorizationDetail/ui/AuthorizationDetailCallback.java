/*
 * Zero-argument callback that turns a tap in AuthorizationDetailFragment into either a back event
 * or a fraud-alert event for the fragment's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui;

import app.actions4.BackEvent;
import app.actions4.FraudAlertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthorizationDetailCallback implements Function0<Unit> {
    // 0 sends BackEvent, any other value sends FraudAlertEvent
    public final int action;
    public final AuthorizationDetailFragment fragment;

    public AuthorizationDetailCallback(AuthorizationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The view model is fetched from the fragment on every call, not captured when the
        // callback is built.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().onEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(FraudAlertEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
