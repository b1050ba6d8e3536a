/*
 * Builds two tables from enum ordinals to fixed case numbers. One covers ScheduledPayoutType
 * (ChangeSchedule 1, SetUpSchedule 2) and one covers PayoutFrequency (Weekly 1 through Instant 4).
 * A constant that is unlisted, or missing at run time, keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType;
import com.domain.domain.model.merchant.PayoutFrequency;

public abstract class ScheduledPayoutMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing by values().length gives every ordinal a slot, so a constant added later reads 0
        // instead of going out of bounds.
        int[] iArr = new int[ScheduledPayoutType.values().length];
        try {
            iArr[ScheduledPayoutType.ChangeSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScheduledPayoutType.SetUpSchedule.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // Uses the same frequency numbering as PayoutFrequencyMappings, but as a separate table
        // owned by this class.
        int[] iArr2 = new int[PayoutFrequency.values().length];
        try {
            iArr2[PayoutFrequency.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PayoutFrequency.Monthly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PayoutFrequency.Daily.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PayoutFrequency.Instant.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
