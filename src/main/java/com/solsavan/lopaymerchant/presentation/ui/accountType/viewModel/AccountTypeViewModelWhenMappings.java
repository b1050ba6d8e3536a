/*
 * Builds three tables from enum ordinals to case numbers. AccountType maps Premium, Standard and
 * Essential to 1 to 3. PayoutFrequency maps Daily, Instant, Weekly and Monthly to 1 to 4.
 * AccountSelectionType maps Onboarding, Upsell and Change to 1 to 3. Each table is sized by its
 * enum's values(), so every ordinal has a slot, and any constant not listed keeps 0. All three are
 * filled once, when the class initializes.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.accountType.state.AccountSelectionType;
import com.domain.domain.model.merchant.AccountType;
import com.domain.domain.model.merchant.PayoutFrequency;

public abstract class AccountTypeViewModelWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] accountTypeMapping = new int[AccountType.values().length];
        // A constant absent at run time throws NoSuchFieldError; the empty catch leaves that slot
        // at 0 and the remaining entries still fill.
        try {
            accountTypeMapping[AccountType.Premium.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMapping[AccountType.Standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMapping[AccountType.Essential.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = accountTypeMapping;
        int[] payoutFrequencyMapping = new int[PayoutFrequency.values().length];
        try {
            payoutFrequencyMapping[PayoutFrequency.Daily.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payoutFrequencyMapping[PayoutFrequency.Instant.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payoutFrequencyMapping[PayoutFrequency.Weekly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            payoutFrequencyMapping[PayoutFrequency.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = payoutFrequencyMapping;
        // Example: looking up Upsell's ordinal in $EnumSwitchMapping$2 yields 2.
        int[] selectionTypeMapping = new int[AccountSelectionType.values().length];
        try {
            selectionTypeMapping[AccountSelectionType.Onboarding.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            selectionTypeMapping[AccountSelectionType.Upsell.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            selectionTypeMapping[AccountSelectionType.Change.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = selectionTypeMapping;
    }

    public AccountTypeViewModelWhenMappings() {
    }
}
