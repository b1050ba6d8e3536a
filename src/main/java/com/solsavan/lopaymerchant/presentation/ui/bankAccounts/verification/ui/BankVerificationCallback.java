/*
 * Wraps one of two view-model events for BankVerificationBottomSheet as a Kotlin Function0: id 0
 * sends DismissEvent, and any other id sends OtpVerifiedEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui;

import app.action.DismissEvent;
import app.action.OtpVerifiedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankVerificationCallback implements Function0 {
    public final int id;
    public final BankVerificationBottomSheet sheet;

    public BankVerificationCallback(BankVerificationBottomSheet bankVerificationBottomSheet, int i) {
        this.id = i;
        this.sheet = bankVerificationBottomSheet;
    }

    // The id chosen at construction selects which event is sent.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The view model is looked up through the sheet on every call instead of being
                // held here, so the handler reaches whatever getViewModel returns at that moment.
                this.sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(OtpVerifiedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
