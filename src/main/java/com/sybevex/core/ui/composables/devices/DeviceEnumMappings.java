/*
 * Builds, once at class initialisation, two int arrays indexed by enum ordinal that turn
 * DeviceStatus and StoredDeviceType constants into small consecutive case numbers. Each table is
 * sized to the enum's current constant count, filled one entry at a time, and then published to
 * its static field.
 */
package com.sybevex.core.ui.composables.devices;

import com.domain.domain.model.DeviceStatus;
import com.domain.domain.model.StoredDeviceType;

// Ordinal lookup tables used by switches over DeviceStatus and StoredDeviceType.
public abstract class DeviceEnumMappings {
    /**
     * Indexed by DeviceStatus ordinal: Updating 1, Connected 2, Connecting 3, NotConnected 4,
     * UpdateAvailable 5; any other status reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by StoredDeviceType ordinal: TapToPay 1, Printer 2, Terminal 3, M2 4; any other type
     * reads 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[DeviceStatus.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time
        // (NoSuchFieldError) skips only that entry and leaves it at 0 while the others are still
        // filled.
        try {
            statusMapping[DeviceStatus.Updating.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[DeviceStatus.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[DeviceStatus.Connecting.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[DeviceStatus.NotConnected.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            statusMapping[DeviceStatus.UpdateAvailable.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = statusMapping;

        int[] typeMapping = new int[StoredDeviceType.values().length];
        try {
            typeMapping[StoredDeviceType.TapToPay.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[StoredDeviceType.Printer.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[StoredDeviceType.Terminal.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[StoredDeviceType.M2.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
