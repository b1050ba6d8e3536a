/*
 * Turns a ReceiptAddressFragment and a kind into a no-argument callback that sends one event to
 * that fragment's view model each time it is invoked.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui;

import app.receipt.BackEvent;
import app.receipt.SaveAddressEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptAddressEventLambda implements Function0 {
    public final ReceiptAddressFragment fragment;
    public final int kind;

    public ReceiptAddressEventLambda(ReceiptAddressFragment obj, int i) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends SaveAddressEvent; every other value, including negatives, sends BackEvent.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onEvent(SaveAddressEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
