/*
 * Maps each ReceiptType ordinal to a fixed case number (Email 1, Text 2, Print 3), so switches
 * keyed on these numbers keep working if the enum's declaration order changes.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel;

import com.solsavan.core.enums.ReceiptType;

public abstract class ReceiptTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ReceiptType.values().length];
        // A constant absent at runtime throws NoSuchFieldError. The empty catch swallows it, so
        // that slot stays 0, like any constant not listed here.
        try {
            iArr[ReceiptType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReceiptType.Text.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ReceiptType.Print.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
