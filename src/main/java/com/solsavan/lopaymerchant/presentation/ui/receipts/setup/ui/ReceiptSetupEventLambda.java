/*
 * Packages a ReceiptSetupFragment and a kind into a no-argument callback. It sends
 * ReceiptSetupConfirmEvent for kind 0 and ReceiptSetupDismissEvent for any other kind to the
 * fragment's ReceiptViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui;

import receipt.ReceiptSetupConfirmEvent;
import receipt.ReceiptSetupDismissEvent;

import com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel.ReceiptViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptSetupEventLambda implements Function0 {
    public final ReceiptSetupFragment fragment;
    public final int kind;

    public ReceiptSetupEventLambda(ReceiptSetupFragment receiptSetupFragment, int i) {
        this.kind = i;
        this.fragment = receiptSetupFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The view model is read through the fragment's viewModelDelegate on every invoke
            // rather than stored, and it is cast to ReceiptViewModel, so a delegate holding
            // another type throws ClassCastException here.
            case 0:
                ((ReceiptViewModel) this.fragment.viewModelDelegate.getValue()).onEvent(ReceiptSetupConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ReceiptViewModel) this.fragment.viewModelDelegate.getValue()).onEvent(ReceiptSetupDismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
