/*
 * A Kotlin no-argument callback that sends one fixed security-related event to the refund sheet's
 * view model, chosen by the action code given at construction, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui;

import refund.CheckSecurity;
import refund.AppSecurityTrigger;
import refund.PasscodeSetupTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefundSheetCallback implements Function0 {
    /**
     * Selects which event invoke sends; it is fixed for the life of the callback.
     */
    public final int action;
    public final RefundBottomSheet sheet;

    public RefundSheetCallback(RefundBottomSheet refundBottomSheet, int i) {
        this.action = i;
        this.sheet = refundBottomSheet;
    }

    @Override
    public final Object invoke() {
        // 0 sends CheckSecurity, 1 sends PasscodeSetupTrigger, any other value, negatives
        // included, sends AppSecurityTrigger.
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().onEvent(CheckSecurity.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(PasscodeSetupTrigger.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(AppSecurityTrigger.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
