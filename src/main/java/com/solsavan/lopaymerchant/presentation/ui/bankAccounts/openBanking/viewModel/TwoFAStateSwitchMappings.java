/*
 * Maps TwoFAState ordinals to switch case numbers: only Success gets case 1, and every other state
 * keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import com.solsavan.lopaymerchant.services.TwoFAState;

public abstract class TwoFAStateSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TwoFAState.values().length];
        try {
            iArr[TwoFAState.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
