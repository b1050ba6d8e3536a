/*
 * Zero-argument click callback that sends the back event to the cash advance sheet's view model
 * each time it runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.ui;

import app.cashadvance.BackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callback that sends the back event to the sheet's view model.
public final class ViewCashAdvanceEventInvoker implements Function0 {
    public final ViewCashAdvanceBottomSheet sheet;
    /**
     * Kind 0 and any other value take the same path, so every instance sends BackEvent.
     */
    public final int kind;

    public ViewCashAdvanceEventInvoker(ViewCashAdvanceBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The view model is looked up on each call, and Unit is returned to meet the Function0
        // contract.
        switch (this.kind) {
            case 0 -> {
                this.sheet.getViewModel().handleEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                this.sheet.getViewModel().handleEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }

    }
}
