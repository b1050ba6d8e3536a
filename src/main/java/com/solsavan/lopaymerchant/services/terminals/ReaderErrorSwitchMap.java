/*
 * Builds a table for switch statements over TerminalErrorCode. The tampered-device code maps to 1,
 * Bluetooth disconnection to 2 and not-connected-to-reader to 3, and every other code stays 0.
 */
package com.solsavan.lopaymerchant.services.terminals;

import com.stripe.stripeterminal.external.models.TerminalErrorCode;

/* Ordinal-to-branch table for switches over TerminalErrorCode. */
public abstract class ReaderErrorSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot exists per error code. Each guarded store leaves a 0 when its constant cannot
        // be resolved, so the table is still published.
        int[] is = new int[TerminalErrorCode.values().length];
        try {
            is[TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalErrorCode.BLUETOOTH_DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalErrorCode.NOT_CONNECTED_TO_READER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
