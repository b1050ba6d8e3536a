/*
 * Lookup table from CashAdvanceStatus ordinals to switch case numbers: OffTrack gives 1, Repaid
 * gives 2, and every other status stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.view.viewModel;

import com.domain.domain.model.cashAdvance.CashAdvanceStatus;

public abstract class CashAdvanceStatusSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CashAdvanceStatus.values().length];
        try {
            mapping[CashAdvanceStatus.OffTrack.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CashAdvanceStatus.Repaid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
