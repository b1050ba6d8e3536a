/*
 * Wraps a delivery payment bottom sheet and an action number as a no-argument Kotlin function.
 * Invoking it sends one of three delivery actions to the sheet's view model through onAction.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui;

import delivery.ContinueEvent;
import delivery.PayNowEvent;
import delivery.UseBalanceEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryPaymentActionCallback implements Function0 {
    public final int actionId;
    public final DeliveryPaymentBottomSheet sheet;

    public DeliveryPaymentActionCallback(DeliveryPaymentBottomSheet deliveryPaymentBottomSheet, int i) {
        this.actionId = i;
        this.sheet = deliveryPaymentBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 sends UseBalanceEvent, 1 sends PayNowEvent and 2 sends ContinueEvent. Any
        // other id, such as 3 or -1, also sends UseBalanceEvent, the same as 0. The view model is
        // fetched on each call.
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().onAction(UseBalanceEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onAction(PayNowEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.sheet.getViewModel().onAction(ContinueEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onAction(UseBalanceEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
