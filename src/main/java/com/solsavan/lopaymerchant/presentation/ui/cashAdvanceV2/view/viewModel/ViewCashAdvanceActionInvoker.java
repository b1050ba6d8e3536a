/*
 * Zero-argument click callback that sends one of four singleton events to the cash advance view
 * model, picked by the kind given at construction, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel;

import app.cashadvance.ShowTermsEvent;
import app.cashadvance.ViewAllEvent;
import app.cashadvance.PaymentClickEvent;
import app.cashadvance.TermsClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click callback that sends the event chosen by kind to the view model.
public final class ViewCashAdvanceActionInvoker implements Function0 {
    public final ViewCashAdvanceViewModel viewModel;
    /**
     * 0 means view all, 1 show terms and 2 payment click; any other value, such as 3 or -1, sends
     * the terms click event.
     */
    public final int kind;

    public ViewCashAdvanceActionInvoker(ViewCashAdvanceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each event is a shared singleton instance, so a click creates no new event object.
        switch (kind) {
            case 0 -> {
                final ViewAllEvent viewAllEvent = ViewAllEvent.INSTANCE;
                viewModel.handleEvent(viewAllEvent);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final ShowTermsEvent showTermsEvent = ShowTermsEvent.INSTANCE;
                viewModel.handleEvent(showTermsEvent);
                return Unit.INSTANCE;
            }
            case 2 -> {
                final PaymentClickEvent paymentClickEvent = PaymentClickEvent.INSTANCE;
                viewModel.handleEvent(paymentClickEvent);
                return Unit.INSTANCE;
            }
            default -> {
                final TermsClickEvent termsClickEvent = TermsClickEvent.INSTANCE;
                viewModel.handleEvent(termsClickEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
