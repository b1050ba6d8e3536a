/*
 * Table mapping TargetAppSection ordinals to case numbers 1 to 7 in the order Support, Referrals,
 * Feedback, CardIssuing, Charge, BusinessIncome, PreviousProvider; any other constant maps to 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.viewModel;

import com.solsavan.lopaymerchant.utils.TargetAppSection;

public abstract class TargetAppSectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's current value count so every ordinal is a valid index; e.g. Charge
        // maps to 5 wherever it sits in the enum.
        int[] iArr = new int[TargetAppSection.values().length];
        // Each entry is wrapped separately so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            iArr[TargetAppSection.Support.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.Referrals.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.Feedback.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.CardIssuing.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.Charge.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.BusinessIncome.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TargetAppSection.PreviousProvider.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
