/*
 * Builds a table from each TeamMemberType ordinal to a switch case number: PinOnly maps to 1,
 * Standard to 2, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel;

import com.domain.domain.model.common.TeamMemberType;

public abstract class TeamMemberTypeWhenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TeamMemberType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and that slot keeps 0.
        try {
            iArr[TeamMemberType.PinOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TeamMemberType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
