/*
 * Zero-argument callback bound to a TransactionDetailFragment; actionId picks which event goes to
 * the fragment's view model, and it always returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.ui;

import app.transactions.BackEvent;
import app.transactions.RetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionDetailAction implements Function0 {
    public final int actionId;
    public final TransactionDetailFragment fragment;

    public TransactionDetailAction(TransactionDetailFragment transactionDetailFragment, int i) {
        this.actionId = i;
        this.fragment = transactionDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().onEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any actionId other than 0, for example 1 or -1, lands here and sends RetryEvent.
            default:
                this.fragment.getViewModel().onEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
