/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements over
 * RewardActivityStatus and RewardActivityType. Entries for constants not listed stay 0.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel;

import com.domain.domain.model.referrals.RewardActivityStatus;
import com.domain.domain.model.referrals.RewardActivityType;

public abstract class RewardActivityTypeMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[RewardActivityStatus.values().length];
        try {
            // A NoSuchFieldError, raised if the constant is missing at run time, is swallowed so
            // the class still loads and that case is simply never matched.
            statusMapping[RewardActivityStatus.Refund.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        // For example, $EnumSwitchMapping$1[Payment.ordinal()] holds 2 and
        // $EnumSwitchMapping$1[Authorization.ordinal()] holds 3.
        int[] typeMapping = new int[RewardActivityType.values().length];
        try {
            typeMapping[RewardActivityType.Reward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[RewardActivityType.Payment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[RewardActivityType.Authorization.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = typeMapping;
    }
}
