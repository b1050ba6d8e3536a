/*
 * Gives each TermsType constant a case number for a switch: PrivacyPolicy is 1, TermsOfService is
 * 2, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.terms.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType;

public abstract class TermsTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TermsType.values().length];
        // If a constant is missing at run time, the catch leaves its slot at 0 and class setup
        // still succeeds.
        try {
            iArr[TermsType.PrivacyPolicy.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TermsType.TermsOfService.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
