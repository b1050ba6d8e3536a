/*
 * Builds a table for switch statements over TerminalErrorCode. The unsupported-device code maps to
 * 1, CANCELED to 2 and the Bluetooth scan timeout to 3, and all other codes stay 0.
 */
package com.solsavan.lopaymerchant.services.terminals;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

/* Ordinal-to-branch table for switches over TerminalErrorCode during discovery. */
public abstract class DiscoveryErrorSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array spans every error code, so lookups never go out of bounds. Each store is
        // guarded so that an unresolvable constant cannot stop initialisation.
        int[] is = new int[TerminalErrorCode.values().length];
        try {
            is[TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalErrorCode.CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalErrorCode.BLUETOOTH_SCAN_TIMED_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
