/*
 * Maps AccountType ordinals to switch labels Premium 1, Standard 2 and Essential 3; any other
 * constant's slot keeps the array default 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.ui;

import com.domain.domain.model.merchant.AccountType;

public abstract class AccountTypeEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AccountType.values().length];
        iArr[AccountType.Premium.ordinal()] = 1;
        iArr[AccountType.Standard.ordinal()] = 2;
        iArr[AccountType.Essential.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
