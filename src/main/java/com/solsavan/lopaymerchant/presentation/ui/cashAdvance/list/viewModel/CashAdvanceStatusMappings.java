/*
 * Builds a lookup table once, when the class is initialised, indexed by CashAdvanceStatus ordinal.
 * Entries 1 to 4 select the Denied, Pending, Approved and Completed branches, and every other
 * ordinal keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.list.viewModel;

import com.solsavan.core.enums.CashAdvanceStatus;

/* Maps CashAdvanceStatus ordinals to the branch indexes of a when-expression. */
public abstract class CashAdvanceStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CashAdvanceStatus.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot at
        // 0 so the static initialiser still finishes.
        try {
            mapping[CashAdvanceStatus.Denied.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CashAdvanceStatus.Pending.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CashAdvanceStatus.Approved.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CashAdvanceStatus.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
