/*
 * Builds two static lookup tables that turn enum ordinals into small case numbers, so a switch
 * elsewhere can branch on an int instead of on the enum constant. Any entry not assigned here
 * stays 0, a value that no case number uses.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel;

import com.solsavan.core.base.UIRowType;
import com.domain.domain.model.activities.MerchantActivityType;

public abstract class ActivityEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by values().length, so every ordinal is a valid index; for example,
        // the slot at Voucher.ordinal() reads back 6.
        int[] activityTypes = new int[MerchantActivityType.values().length];
        activityTypes[MerchantActivityType.Payout.ordinal()] = 1;
        activityTypes[MerchantActivityType.Income.ordinal()] = 2;
        activityTypes[MerchantActivityType.Refund.ordinal()] = 3;
        activityTypes[MerchantActivityType.Authorization.ordinal()] = 4;
        activityTypes[MerchantActivityType.CashAdvanceRepayment.ordinal()] = 5;
        activityTypes[MerchantActivityType.Voucher.ordinal()] = 6;
        activityTypes[MerchantActivityType.CashAdvancePayout.ordinal()] = 7;
        $EnumSwitchMapping$0 = activityTypes;
        // Only Single gets a number (1); every other UIRowType ordinal maps to 0.
        int[] rowTypes = new int[UIRowType.values().length];
        rowTypes[UIRowType.Single.ordinal()] = 1;
        $EnumSwitchMapping$1 = rowTypes;
    }
}
