/*
 * Builds a table for switch statements over DiscoveryMethod. TapToPay, Bluetooth, USB and Handoff
 * map to branches 1 to 4 in that order, and any other method stays 0.
 */
package com.solsavan.lopaymerchant.services.terminals;

/* Ordinal-to-branch table for switches over DiscoveryMethod. */
public abstract class DiscoveryMethodSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array from values() gives each ordinal a slot. A constant missing at run time
        // is caught, and its entry stays 0.
        int[] is = new int[DiscoveryMethod.values().length];
        try {
            is[DiscoveryMethod.TapToPay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DiscoveryMethod.Bluetooth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DiscoveryMethod.USB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DiscoveryMethod.Handoff.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
