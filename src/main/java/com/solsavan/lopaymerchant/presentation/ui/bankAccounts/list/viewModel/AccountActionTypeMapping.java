/*
 * Maps AccountActionType ordinals to switch labels: AddAccount to 1, DefaultAccount to 2,
 * DeleteAccount to 3. Any constant without an entry keeps label 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.state.AccountActionType;

public abstract class AccountActionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountActionType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot 0 instead of failing class setup.
        try {
            mapping[AccountActionType.AddAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountActionType.DefaultAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountActionType.DeleteAccount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
