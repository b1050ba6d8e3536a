/*
 * Callback for the payment setup screen that sends a Choice to the fragment's view model. Variant
 * 0 sends Choice.second, and any other variant sends Choice.first.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui;


import ui.amex.Choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSetupAction implements Function0 {
    // Selects which of the callbacks sharing this class is run.
    public final int variant;
    public final PaymentSetupFragment fragment;

    public PaymentSetupAction(PaymentSetupFragment paymentSetupFragment, int variant) {
        this.variant = variant;
        this.fragment = paymentSetupFragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // getValue() resolves the view model when the callback runs, not when it is built.
                this.fragment.viewModelDelegate.getValue().onEvent(Choice.second);
                return Unit.INSTANCE;
            default:
                this.fragment.viewModelDelegate.getValue().onEvent(Choice.first);
                return Unit.INSTANCE;
        }
    }
}
