/*
 * Builds a lookup table from each SmartSelectionOptions ordinal to a fixed case number from 1 to
 * 8, so a switch over these options can branch on the table entry rather than on the constant
 * itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.viewModel;

import com.solsavan.core.enums.SmartSelectionOptions;

public abstract class SmartSelectionOptionsMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SmartSelectionOptions.values().length];
        // Each entry is set in its own try block, so a constant absent at run time only throws a
        // NoSuchFieldError that is swallowed, and its slot keeps 0, a value none of the eight
        // assignments uses.
        try {
            mapping[SmartSelectionOptions.Links.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Device.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Readers.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Phone.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Cash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Other.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Stickers.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SmartSelectionOptions.Disabled.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
