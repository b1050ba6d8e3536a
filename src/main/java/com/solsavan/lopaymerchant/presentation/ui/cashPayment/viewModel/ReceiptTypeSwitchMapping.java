/*
 * Builds a table from ReceiptType ordinals to case numbers, 1 for Email, 2 Text, 3 Print, so a
 * switch can run on ints; a constant missing at run time is skipped and its slot stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel;

import com.solsavan.core.enums.ReceiptType;

public abstract class ReceiptTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReceiptType.values().length];
        try {
            mapping[ReceiptType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptType.Print.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
