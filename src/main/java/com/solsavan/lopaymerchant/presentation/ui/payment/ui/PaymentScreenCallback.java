/*
 * Runs one of three sheet actions chosen by kind: 0 opens the system NFC settings screen, 1 sends
 * TipsOpened to the view model, and any other value sends TipsClosed.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui;

import tipping.TipsClosed;
import tipping.TipsOpened;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentScreenCallback implements Function0 {
    public final int kind;
    public final PaymentScreenBottomSheet sheet;

    public PaymentScreenCallback(PaymentScreenBottomSheet paymentScreenBottomSheet, int i) {
        this.kind = i;
        this.sheet = paymentScreenBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the sheet is not attached, so
                // this should run only while the sheet is shown.
                this.sheet.requireActivity().startActivity(new Intent("android.settings.NFC_SETTINGS"));
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().handleEvent(TipsOpened.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(TipsClosed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
