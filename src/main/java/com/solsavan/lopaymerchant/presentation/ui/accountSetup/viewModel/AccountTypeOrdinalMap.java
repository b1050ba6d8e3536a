/*
 * Maps each AccountType ordinal to a case number: Premium to 1, Standard to 2, Essential to 3, and
 * any other constant to 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel;

import com.domain.domain.model.merchant.AccountType;

public abstract class AccountTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AccountType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0.
        try {
            iArr[AccountType.Premium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.Essential.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
