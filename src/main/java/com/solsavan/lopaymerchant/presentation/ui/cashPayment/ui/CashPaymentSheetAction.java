/*
 * Packs one of three view-model events into a no-argument Kotlin function, so several sheet
 * callbacks can share one class and differ only by an integer id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui;

import app.payment.flow.CashPaymentFirstAction;
import app.payment.flow.CashPaymentSecondAction;
import app.payment.flow.CashPaymentThirdAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends the action chosen by {@code id} to the sheet's view model. */
public final class CashPaymentSheetAction implements Function0 {
    public final int id;
    public final CashPaymentBottomSheet sheet;

    public CashPaymentSheetAction(CashPaymentBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Id 0 sends the first action and 1 the second; every other id, negative ones included,
        // sends the third. Each call fetches the view model afresh and returns Unit.
        switch (this.id) {
            case 0:
                this.sheet.getViewModel().onEvent(CashPaymentFirstAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(CashPaymentSecondAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(CashPaymentThirdAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
