/*
 * Builds, once at class load, a lookup from FeatureType ordinal to branch number: MyAccount gives
 * 1, Savings gives 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.featureIntro.state.FeatureType;

/* Switch table mapping FeatureType ordinals to when-branch indices. */
public abstract class FeatureTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Other constants keep 0; a missing constant raises NoSuchFieldError, which is caught so
        // loading continues.
        int[] mapping = new int[FeatureType.values().length];
        try {
            mapping[FeatureType.MyAccount.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FeatureType.Savings.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
