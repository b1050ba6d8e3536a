/*
 * Holds two tables that map ordinals to switch case numbers: the first maps AddAccountType Manual
 * to 1 and OpenBanking to 2, and the second maps BankingType IBAN to 1 and RoutingNumberAndSort to
 * 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.AddAccountType;
import com.domain.domain.model.config.BankingType;

public abstract class OpenBankingSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[AddAccountType.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0; any slot that is not mapped stays 0 and matches none of the numbered cases.
        try {
            iArr[AddAccountType.Manual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddAccountType.OpenBanking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] bankingTypes = new int[BankingType.values().length];
        try {
            bankingTypes[BankingType.IBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bankingTypes[BankingType.RoutingNumberAndSort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = bankingTypes;
    }
}
