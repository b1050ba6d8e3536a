/*
 * Maps CardInfoCTAType ordinals to switch case numbers: AddToWallet maps to 1, Standard maps to 2,
 * and any other constant maps to 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui;

public abstract class CardInfoCTATypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CardInfoCTAType.values().length];
        // A constant that is missing at run time raises NoSuchFieldError, which leaves only its
        // own slot at 0.
        try {
            iArr[CardInfoCTAType.AddToWallet.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CardInfoCTAType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
