/*
 * Builds a table for switch statements over AnalyticEventPlatform. It maps each constant's ordinal
 * to a branch number from 1 to 4, and slots left at 0 match no listed case.
 */
package com.solsavan.lopaymerchant.services.analytics;

/* Ordinal-to-branch table for switches over AnalyticEventPlatform. */
public abstract class AnalyticEventPlatformSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AnalyticEventPlatform.values().length];
        // Each store is guarded, so a constant that cannot be resolved at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            is[AnalyticEventPlatform.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticEventPlatform.Google.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticEventPlatform.Intercom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AnalyticEventPlatform.Branch.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
