/*
 * Maps each SendReceiptType ordinal to a fixed case number (ReaderConfirmation 1, AllElse 2, Sale
 * 3). Switch code then matches on these numbers rather than on the enum's declaration order.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel;

import com.solsavan.core.enums.SendReceiptType;

public abstract class SendReceiptTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SendReceiptType.values().length];
        // Each assignment is guarded on its own, so a missing constant only leaves its own slot at
        // 0 and the rest still fill in.
        try {
            iArr[SendReceiptType.ReaderConfirmation.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SendReceiptType.AllElse.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SendReceiptType.Sale.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
