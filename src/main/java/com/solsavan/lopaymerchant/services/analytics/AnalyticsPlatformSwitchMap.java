/*
 * Builds a table for switch statements over AnalyticsPlatform. It maps each constant's ordinal to
 * a branch number from 1 to 4, and any constant not listed stays 0.
 */
package com.solsavan.lopaymerchant.services.analytics;

import com.solsavan.core.enums.AnalyticsPlatform;

/* Ordinal-to-branch table for switches over AnalyticsPlatform. */
public abstract class AnalyticsPlatformSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array from values() gives every ordinal a slot. An unresolvable constant is
        // caught below, so the table is still published.
        int[] is = new int[AnalyticsPlatform.values().length];
        try {
            is[AnalyticsPlatform.MixPanel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticsPlatform.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticsPlatform.Firebase.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticsPlatform.Intercom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
