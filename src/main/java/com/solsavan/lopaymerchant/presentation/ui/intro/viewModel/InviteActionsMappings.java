/*
 * Builds a lookup from each InviteActions ordinal to a switch branch number from 1 to 5. Any
 * constant not listed keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.viewModel;

import com.solsavan.core.enums.teams.InviteActions;

/** Ordinal-to-branch table for switches over {@link InviteActions}. */
public abstract class InviteActionsMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InviteActions.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // (the default branch), and later entries still load.
        try {
            mapping[InviteActions.Accept.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InviteActions.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InviteActions.Invalid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InviteActions.Authenticate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InviteActions.WrongAccount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
