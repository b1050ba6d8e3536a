/*
 * Builds a lookup table from each ChargeOption ordinal to a case number from 1 to 5 (Cash 1
 * through TapToPay 5), so a switch on a charge option can branch on the table entry.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state.ChargeOption;

public abstract class ChargeOptionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChargeOption.values().length];
        // A constant missing at run time is skipped by its catch block, and its slot stays 0.
        try {
            mapping[ChargeOption.Cash.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargeOption.QRCode.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargeOption.Links.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargeOption.Terminal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChargeOption.TapToPay.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
