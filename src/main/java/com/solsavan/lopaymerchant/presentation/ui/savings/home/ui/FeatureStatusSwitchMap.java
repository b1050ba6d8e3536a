/*
 * Table mapping FeatureStatus ordinals to case numbers: AdminRequired to 1, NotAvailable to 2,
 * every other constant to 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.home.ui;

import com.solsavan.lopaymerchant.utils.FeatureStatus;

public abstract class FeatureStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FeatureStatus.values().length];
        // A constant missing at runtime is skipped, leaving its slot at 0.
        try {
            iArr[FeatureStatus.AdminRequired.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FeatureStatus.NotAvailable.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
