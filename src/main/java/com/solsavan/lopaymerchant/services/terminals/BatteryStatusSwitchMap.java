/*
 * Builds a table for switch statements over BatteryStatus. CRITICAL maps to branch 1, LOW maps to
 * 2, and every other status stays 0.
 */
package com.solsavan.lopaymerchant.services.terminals;

import com.stripe.stripeterminal.external.models.BatteryStatus;

/* Ordinal-to-branch table for switches over BatteryStatus. */
public abstract class BatteryStatusSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant that cannot be resolved at run time is caught, and its slot stays 0.
        int[] is = new int[BatteryStatus.values().length];
        try {
            is[BatteryStatus.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BatteryStatus.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
