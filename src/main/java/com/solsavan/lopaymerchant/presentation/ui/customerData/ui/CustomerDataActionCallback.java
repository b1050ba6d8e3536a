/*
 * Wraps a customer data bottom sheet and an action number as a no-argument Kotlin function that
 * asks the sheet's view model to refresh.
 */
package com.solsavan.lopaymerchant.presentation.ui.customerData.ui;

import app.customer.RefreshEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomerDataActionCallback implements Function0 {
    public final int actionId;
    public final CustomerDataBottomSheet sheet;

    public CustomerDataActionCallback(CustomerDataBottomSheet customerDataBottomSheet, int i) {
        this.actionId = i;
        this.sheet = customerDataBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Every actionId, 0 or any other, sends the same RefreshEvent. The view model is fetched
        // from the sheet at call time, not when the callback is built.
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().onEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
