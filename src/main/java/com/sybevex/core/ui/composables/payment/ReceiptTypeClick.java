/*
 * Click handler that sends a fixed ReceiptType to ReceiptSectionData.onClick, chosen by
 * switching_field: 0 sends Email, 1 sends Text, and any other value sends Print. onClick is called
 * with no null check, so it has to be set.
 */
package com.sybevex.core.ui.composables.payment;

import com.solsavan.core.enums.ReceiptType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiptTypeClick implements Function0 {
    public final int switching_field;
    public final ReceiptSectionData data;

    public ReceiptTypeClick(ReceiptSectionData data, int i) {
        this.switching_field = i;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.data.onClick.invoke(ReceiptType.Email);
                return Unit.INSTANCE;
            case 1:
                this.data.onClick.invoke(ReceiptType.Text);
                return Unit.INSTANCE;
            default:
                this.data.onClick.invoke(ReceiptType.Print);
                return Unit.INSTANCE;
        }
    }
}
