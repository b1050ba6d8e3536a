/*
 * Builds a lookup from SmartSelectionOptions ordinal to case numbers 1 through 8, in the order
 * Links, Device, Stickers, Disabled, Other, Cash, Phone, Readers.
 */
package com.sybevex.core.ui.composables.charge;

import com.solsavan.core.enums.SmartSelectionOptions;

public abstract class SmartSelectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal is a valid index, and any option not assigned below
        // keeps 0.
        int[] mapping = new int[SmartSelectionOptions.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime only leaves its
        // slot at 0 instead of failing class setup.
        try {
            mapping[SmartSelectionOptions.Links.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SmartSelectionOptions.Device.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[SmartSelectionOptions.Stickers.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            mapping[SmartSelectionOptions.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            mapping[SmartSelectionOptions.Other.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            mapping[SmartSelectionOptions.Cash.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            mapping[SmartSelectionOptions.Phone.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            mapping[SmartSelectionOptions.Readers.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
