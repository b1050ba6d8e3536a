/*
 * Fills a table indexed by DiscoveryMethod ordinal. Bluetooth, USB, TapToPay and Handoff get the
 * values 1 to 4, and any slot left unset keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.terminals.viewModel;

import com.solsavan.lopaymerchant.services.terminals.DiscoveryMethod;

// Maps each discovery method's ordinal to its branch index in a when expression.
public abstract class DiscoveryMethodMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DiscoveryMethod.values().length];
        // Each constant has its own catch. A constant missing from the enum at run time leaves
        // only its slot at 0, and the rest of the static block still runs.
        try {
            mapping[DiscoveryMethod.Bluetooth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DiscoveryMethod.USB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DiscoveryMethod.TapToPay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DiscoveryMethod.Handoff.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
