/*
 * Maps each PayoutStatus ordinal to a case number for switching on status: Pending is 1, Paid is 2
 * and Failed is 3. Any other constant keeps the value 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.viewModel;

import com.solsavan.core.enums.PayoutStatus;

public abstract class PayoutStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PayoutStatus.values().length];
        try {
            // Swallowing NoSuchFieldError leaves a slot at 0 when that constant is missing at run
            // time, rather than failing class initialization.
            mapping[PayoutStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayoutStatus.Paid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PayoutStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
