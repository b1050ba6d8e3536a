/*
 * Builds a table, indexed by SubscriptionFrequency ordinal, that gives 1 for Weekly, 2 for Yearly,
 * 3 for Monthly and 0 for any other constant.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.create.viewModel;

import com.solsavan.core.enums.SubscriptionFrequency;

// Switch table mapping SubscriptionFrequency ordinals to case indices.
public abstract class SubscriptionFrequencyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubscriptionFrequency.values().length];
        // Each assignment is wrapped on its own so a constant missing at runtime is skipped and
        // leaves 0, without stopping the rest.
        try {
            mapping[SubscriptionFrequency.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionFrequency.Yearly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionFrequency.Monthly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
