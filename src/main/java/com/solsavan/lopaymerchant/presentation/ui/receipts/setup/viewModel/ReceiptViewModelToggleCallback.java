/*
 * Wraps the receipt view model in a one-argument callback that turns a Boolean into a setting
 * update event and sends it through onEvent. The integer id chosen at construction decides which
 * setting the value updates.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel;

import app.receipt.UpdateAutoPrint;
import app.receipt.UpdateShowAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards a switch change to the view model; {@code toggleId} selects which setting is updated. */
public final class ReceiptViewModelToggleCallback implements Function1 {
    public final int toggleId;
    public final ReceiptViewModel receiptViewModel;

    public ReceiptViewModelToggleCallback(ReceiptViewModel receiptViewModel, int i) {
        this.toggleId = i;
        this.receiptViewModel = receiptViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int toggleId = this.toggleId;
        // The argument must be a non-null Boolean; a null unboxes to a NullPointerException, and
        // another type throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Id 0 updates show-address; every other id, not just 1, updates auto-print.
        switch (toggleId) {
            case 0:
                UpdateShowAddress updateShowAddress = new UpdateShowAddress(booleanValue);
                this.receiptViewModel.onEvent(updateShowAddress);
                return Unit.INSTANCE;
            default:
                UpdateAutoPrint updateAutoPrint = new UpdateAutoPrint(booleanValue);
                this.receiptViewModel.onEvent(updateAutoPrint);
                return Unit.INSTANCE;
        }
    }
}
