/*
 * Builds a table from AccountType ordinals to case numbers: Premium gives 1, Standard 2, Essential
 * 3, and any other ordinal stays 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import com.domain.domain.model.merchant.AccountType;

public abstract class AccountTypeFragmentWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            mapping[AccountType.Premium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountType.Essential.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public AccountTypeFragmentWhenMappings() {
    }
}
