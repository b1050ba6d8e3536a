/*
 * Builds, once at class load, a table from BusinessOnboardingStatus ordinal to switch case number.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel;

import com.domain.data.dto.gettingStarted.BusinessOnboardingStatus;

// Maps BusinessOnboardingStatus ordinals to switch case indices.
public abstract class BusinessOnboardingStatusMapping {
    /**
     * MoreInformation maps to 1, VideoVerification to 2, every other status to 0; a constant
     * missing at run time leaves its slot 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BusinessOnboardingStatus.values().length];
        try {
            mapping[BusinessOnboardingStatus.MoreInformation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BusinessOnboardingStatus.VideoVerification.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
