/*
 * Builds a lookup table from BankingType ordinals to switch case numbers: IBAN gets case 1,
 * RoutingNumberAndSort gets case 2, and every other constant keeps 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import com.domain.domain.model.config.BankingType;

public abstract class BankingTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BankingType.values().length];
        try {
            iArr[BankingType.IBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BankingType.RoutingNumberAndSort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
