/*
 * Maps PayoutETA ordinals to switch case numbers: Instant gives 1, Standard gives 2, and any other
 * constant gives 0. A constant missing at run time leaves its slot at 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.selnoDex.state.PayoutETA;

public abstract class PayoutETAMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PayoutETA.values().length];
        try {
            mapping[PayoutETA.Instant.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PayoutETA.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
