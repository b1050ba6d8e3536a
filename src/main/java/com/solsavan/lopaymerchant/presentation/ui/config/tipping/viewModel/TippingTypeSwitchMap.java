/*
 * Maps each TippingTypes constant's ordinal to a fixed case number, from Percentages at 1 to
 * Disabled at 5. A switch can then branch on these numbers rather than on the ordinals themselves.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tipping.viewModel;

import com.solsavan.core.enums.TippingTypes;

public abstract class TippingTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TippingTypes.values().length];
        // If a constant is absent at run time, its lookup throws NoSuchFieldError, which is
        // ignored. The remaining entries still fill in, and unmapped slots stay 0.
        try {
            iArr[TippingTypes.Percentages.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TippingTypes.Fixed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TippingTypes.Smart.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TippingTypes.Default.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TippingTypes.Disabled.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
