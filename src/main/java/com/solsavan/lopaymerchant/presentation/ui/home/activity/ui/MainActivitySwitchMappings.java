/*
 * Builds a table from FeatureStatus ordinals to branch numbers once, when the class initialises:
 * AdminRequired maps to 1, NotAvailable maps to 2, and every other status reads 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import com.solsavan.lopaymerchant.utils.FeatureStatus;

// Ordinal-to-branch table used by switches over FeatureStatus.
public abstract class MainActivitySwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statuses = new int[FeatureStatus.values().length];
        try {
            statuses[FeatureStatus.AdminRequired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[FeatureStatus.NotAvailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statuses;
    }
}
