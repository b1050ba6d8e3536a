/*
 * Maps TwoFAState ordinals to switch cases: Success gives 1 and every other state gives 0, so a
 * switch over this table can single out only Success.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel;

import com.solsavan.lopaymerchant.services.TwoFAState;

public abstract class TwoFAStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TwoFAState.values().length];
        try {
            mapping[TwoFAState.Success.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
