/*
 * Builds a table from each PayoutFrequency ordinal to a fixed case number: Weekly 1, Monthly 2,
 * Daily 3, Instant 4. Any other constant keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel;

import com.domain.domain.model.merchant.PayoutFrequency;

public abstract class PayoutFrequencyMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PayoutFrequency.values().length];
        try {
            // If this constant is absent at run time, the NoSuchFieldError is swallowed and its
            // slot stays 0.
            iArr[PayoutFrequency.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Daily.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PayoutFrequency.Instant.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
