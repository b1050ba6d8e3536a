/*
 * One-argument callback that turns a boolean from the UI into a toggle event on the fragment's
 * view model. The event it sends depends on the kind chosen at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui;

import app.presentation.events.ToggleOffEvent;
import app.presentation.events.ToggleOnEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final CashApplicationFragment fragment;

    public BooleanCallback(CashApplicationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean p1) {
        // The value is unboxed only here, so a null argument throws NullPointerException; the
        // boolean itself never picks the event.
        p1.booleanValue();
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CashApplicationFragment cashApplicationFragment = this.fragment;
        // Kind 0 always sends ToggleOnEvent, and any other kind always sends ToggleOffEvent,
        // whether the flag is true or false.
        switch (i) {
            case 0:
                cashApplicationFragment.getViewModel().handleEvent(ToggleOnEvent.INSTANCE);
                return unit;
            default:
                cashApplicationFragment.getViewModel().handleEvent(ToggleOffEvent.INSTANCE);
                return unit;
        }
    }
}
