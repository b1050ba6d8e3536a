/*
 * Turns a no-argument Kotlin callback into a DeliveryPaymentViewModel event. The index fixed at
 * construction picks which singleton event is passed to handleEvent, so one class serves several
 * callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel;

import delivery.ChangeAddressEvent;
import delivery.DeliveryPaymentIntentSecond;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryPaymentActionInvoker implements Function0 {
    public final int index;
    public final DeliveryPaymentViewModel viewModel;

    public DeliveryPaymentActionInvoker(DeliveryPaymentViewModel model, int i) {
        this.index = i;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        // Only index 0 sends ChangeAddressEvent; every other index, not just 1, sends
        // DeliveryPaymentIntentSecond.
        switch (this.index) {
            case 0:
                ChangeAddressEvent event2 = ChangeAddressEvent.INSTANCE;
                viewModel.handleEvent(event2);
                break;
            default:
                DeliveryPaymentIntentSecond event1 = DeliveryPaymentIntentSecond.INSTANCE;
                viewModel.handleEvent(event1);
                break;
        }
        // Function0 must return a value, so Unit is returned after the event is handled.
        return Unit.INSTANCE;
    }
}
