/*
 * Zero-argument click callback that sends a fixed event to the upload statement sheet's view
 * model, chosen by the kind given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.uploadStatement.ui;

import app.filebrowser.BackClickedEvent;
import app.filebrowser.ContinueClickedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callback that forwards a fixed event, chosen by kind, to the sheet's view model.
public final class UploadStatementEventInvoker implements Function0 {
    public final UploadStatementBottomSheet sheet;
    /**
     * A kind of 0 sends the back event and 1 sends the continue event; any other value, such as 2
     * or -1, also sends back.
     */
    public final int kind;

    public UploadStatementEventInvoker(UploadStatementBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The view model is fetched from the sheet on each call, and Unit is returned to meet the
        // Function0 contract.
        switch (this.kind) {
            case 0 -> {
                this.sheet.getViewModel().handleEvent(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.sheet.getViewModel().handleEvent(ContinueClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                this.sheet.getViewModel().handleEvent(BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }

    }
}
