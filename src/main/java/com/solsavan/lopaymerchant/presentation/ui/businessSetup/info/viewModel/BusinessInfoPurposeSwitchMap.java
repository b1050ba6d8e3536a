/*
 * Holds the lookup table used by a switch on BusinessInfoPurpose, built once when the class loads.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel;

import com.solsavan.lopaymerchant.services.BusinessInfoPurpose;

public abstract class BusinessInfoPurposeSwitchMap {
    // Maps BusinessInfoPurpose ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BusinessInfoPurpose.values().length];
        try {
            // Only CreateBusiness gets case 1; every other ordinal stays 0.
            mapping[BusinessInfoPurpose.CreateBusiness.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
