/*
 * Holds a table from TeamMemberType ordinals to small case numbers, filled once in the static
 * initializer. PinOnly maps to 1, Standard to 2, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel;

import com.domain.domain.model.common.TeamMemberType;

// Ordinal lookup table for switches over TeamMemberType.
public abstract class ManageMemberWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TeamMemberType.values().length];
        // Each entry is wrapped so that a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[TeamMemberType.PinOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TeamMemberType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
