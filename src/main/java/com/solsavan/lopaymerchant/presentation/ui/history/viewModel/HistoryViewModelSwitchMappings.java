/*
 * Builds four lookup tables that turn an enum constant's ordinal into a small branch number for
 * switch statements, one each for MerchantActivityType, Announcements, MerchantCardOption and
 * AccountType. Each table is sized to its enum's constant count at run time and filled once, when
 * the class initialises. Constants not listed keep the array default 0, which matches none of the
 * numbered branches.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.viewModel;

import com.solsavan.core.enums.Announcements;
import com.domain.domain.model.activities.MerchantActivityType;
import com.domain.domain.model.merchant.AccountType;
import com.sybevex.core.ui.composables.merchant.MerchantCardOption;

// Ordinal-to-branch tables used by enum switches.
public abstract class HistoryViewModelSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] activityTypes = new int[MerchantActivityType.values().length];
        // Each assignment sits in its own try: if a constant is absent from the enum at run time,
        // the resulting NoSuchFieldError is swallowed, only that entry is skipped, and the rest of
        // the table is still filled.
        try {
            // Example: if Payout had ordinal 2, activityTypes[2] would become 1, so a switch
            // reading this table for Payout takes its first numbered case.
            activityTypes[MerchantActivityType.Payout.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[MerchantActivityType.Authorization.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[MerchantActivityType.Voucher.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[MerchantActivityType.CashAdvanceRepayment.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activityTypes[MerchantActivityType.CashAdvancePayout.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = activityTypes;
        // Only NoTransactions is mapped, so every other Announcements constant reads 0.
        int[] announcements = new int[Announcements.values().length];
        try {
            announcements[Announcements.NoTransactions.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = announcements;
        // Eight card options get branches 1 through 8 in the order listed; any other
        // MerchantCardOption constant stays 0.
        int[] cardOptions = new int[MerchantCardOption.values().length];
        try {
            cardOptions[MerchantCardOption.WithdrawMoney.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.MyAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.MyFees.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.SchedulePayouts.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.HideBalance.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.UpgradeAccount.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.PausePayouts.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cardOptions[MerchantCardOption.ResumePayouts.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = cardOptions;
        // Standard, Essential and Premium map to 1, 2 and 3; a lookup for any other AccountType
        // returns 0.
        int[] accountTypes = new int[AccountType.values().length];
        try {
            accountTypes[AccountType.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.Essential.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.Premium.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = accountTypes;
    }
}
