/*
 * Lookup table from an AccountType ordinal to a small switch key. Standard maps to 1, Essential
 * maps to 2, and every other constant stays at 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel;

import com.domain.domain.model.merchant.AccountType;

public abstract class AccountTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountType.values().length];
        // If the enum has no such constant at run time, the NoSuchFieldError is swallowed. That
        // slot stays 0 instead of the class failing to load.
        try {
            mapping[AccountType.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.Essential.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
