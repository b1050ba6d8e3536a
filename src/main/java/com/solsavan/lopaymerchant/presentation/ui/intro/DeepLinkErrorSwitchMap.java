/*
 * Holds a table from each DeepLinkError ordinal to a switch case: AlreadyInitialised gives 1,
 * ConnectionError gives 2, Other gives 3, and any other constant stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro;

import com.solsavan.lopaymerchant.services.DeepLinkError;

public abstract class DeepLinkErrorSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeepLinkError.values().length];
        // Each entry is guarded on its own, so a constant absent at run time is skipped and class
        // setup does not fail.
        try {
            mapping[DeepLinkError.AlreadyInitialised.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkError.ConnectionError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkError.Other.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
