/*
 * Wraps the receipt view model in a no-argument callback that, when invoked, sends one of three
 * singleton setup actions through onEvent. Which action is sent is fixed at construction by the
 * integer id.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel;

import app.receipt.ReceiptSetupActionC;
import app.receipt.ReceiptSetupActionD;
import app.receipt.ReceiptSetupActionE;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends one fixed receipt setup action to the view model, chosen by {@code actionId}. */
public final class ReceiptViewModelActionCallback implements Function0 {
    /**
     * Selector fixed for the callback's lifetime: 0 and 1 pick specific actions, and every other
     * value picks the fallback.
     */
    public final int actionId;
    public final ReceiptViewModel receiptViewModel;

    public ReceiptViewModelActionCallback(ReceiptViewModel receiptViewModel, int i) {
        this.actionId = i;
        this.receiptViewModel = receiptViewModel;
    }

    @Override
    public final Object invoke() {
        // For example, id 0 sends ReceiptSetupActionD and id 1 sends ReceiptSetupActionC. Id 2, or
        // a negative id, reaches default and sends ReceiptSetupActionE.
        switch (this.actionId) {
            case 0:
                ReceiptSetupActionD receiptSetupActionD = ReceiptSetupActionD.INSTANCE;
                this.receiptViewModel.onEvent(receiptSetupActionD);
                return Unit.INSTANCE;
            case 1:
                ReceiptSetupActionC receiptSetupActionC = ReceiptSetupActionC.INSTANCE;
                this.receiptViewModel.onEvent(receiptSetupActionC);
                return Unit.INSTANCE;
            default:
                ReceiptSetupActionE receiptSetupActionE = ReceiptSetupActionE.INSTANCE;
                this.receiptViewModel.onEvent(receiptSetupActionE);
                return Unit.INSTANCE;
        }
    }
}
