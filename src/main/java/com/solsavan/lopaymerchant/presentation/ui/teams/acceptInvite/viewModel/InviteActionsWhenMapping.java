/*
 * Builds a table from each InviteActions ordinal to a switch case number: Accept maps to 1,
 * Register to 2, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel;

import com.solsavan.core.enums.teams.InviteActions;

public abstract class InviteActionsWhenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InviteActions.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and that slot keeps 0.
        try {
            iArr[InviteActions.Accept.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InviteActions.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
