/*
 * Zero-argument callback that forwards a fragment action to the fragment's view model. Kind 0
 * sends a back event, and every other kind sends a confirm event; each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

import app.presentation.events.BackEvent;
import app.presentation.events.ConfirmEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final CashApplicationFragment fragment;

    public ActionCallback(CashApplicationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, takes the confirm branch.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().handleEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(ConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
