/*
 * Turns one of three receipt choices into a ReceiptSelection event for the cash payment view
 * model, exposed as a no-argument function so UI handlers can be bound to a fixed id.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel;

import app.payment.flow.ReceiptSelection;

import com.solsavan.core.enums.ReceiptType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selects the receipt type chosen by {@code id}. */
public final class ReceiptTypeAction implements Function0 {
    public final int id;
    public final CashPaymentViewModel viewModel;

    public ReceiptTypeAction(CashPaymentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects Email, 1 Text, and any other id Print; a new ReceiptSelection is built on
        // every call rather than reused, and the result is always Unit.
        switch (this.id) {
            case 0:
                {
                    ReceiptSelection selection = new ReceiptSelection(ReceiptType.Email);
                    this.viewModel.onEvent(selection);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReceiptSelection selection = new ReceiptSelection(ReceiptType.Text);
                    this.viewModel.onEvent(selection);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReceiptSelection selection = new ReceiptSelection(ReceiptType.Print);
                    this.viewModel.onEvent(selection);
                    return Unit.INSTANCE;
                }
        }
    }
}
