/*
 * Wraps a deferred call to one static LocalisationService accessor as a Kotlin Function0, with the
 * stored index choosing the accessor. Nothing runs until invoke, and indices other than 0 to 28
 * fall back to getHomeTileLinks2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterG implements Function0 {
    /**
     * Constant after construction, so every invoke on this instance takes the same case. For
     * example, index 0 calls getDeviceNameWisePad32 and index 25 calls homeGreetingAfternoonText.
     */
    public final int index;
    /**
     * Supplied to the chosen accessor on each call. This class does not test it for null.
     */
    public final LocalisationService service;

    public LocalisationGetterG(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The result is not cached, so repeated calls repeat the accessor. Object is the return type
     * because Function0 is used raw.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 are matched explicitly. Index 29 and any other unlisted value, negative
        // ones included, return getHomeTileLinks2 through default.
        switch (index) {
            case 0: return LocalisationService.getDeviceNameWisePad32(service);
            case 1: return LocalisationService.tippingTypeSmart(service);
            case 2: return LocalisationService.getTippingTypePercentages2(service);
            case 3: return LocalisationService.getTippingSectionPercentage2(service);
            case 4: return LocalisationService.getTippingSectionAmounts2(service);
            case 5: return LocalisationService.getTippingSectionThreshold2(service);
            case 6: return LocalisationService.getTippingEnterAmount2(service);
            case 7: return LocalisationService.getTapToPayTermsScreenBodyExistingUser2(service);
            case 8: return LocalisationService.getTippingOptionOne2(service);
            case 9: return LocalisationService.getTippingOptionTwo2(service);
            case 10: return LocalisationService.getTippingOptionThree2(service);
            case 11: return LocalisationService.getDeviceNameStripeM22(service);
            case 12: return LocalisationService.getTippingFixedThreshold2(service);
            case 13: return LocalisationService.getTippingUpdatedTitle2(service);
            case 14: return LocalisationService.getTippingUpdatedBody2(service);
            case 15: return LocalisationService.getTippingDisabledBody2(service);
            case 16: return LocalisationService.getTippingReceivedTitle2(service);
            case 17: return LocalisationService.getTippingSelectionTitleConfig2(service);
            case 18: return LocalisationService.getTapToPayTippingSelectionTitle2(service);
            case 19: return LocalisationService.getTapToPayTermsTermsText2(service);
            case 20: return LocalisationService.getTapToPayTippingSelectionBody2(service);
            case 21: return LocalisationService.getServerDownTitle2(service);
            case 22: return LocalisationService.dashIntegrations(service);
            case 23: return LocalisationService.getServerDownBody2(service);
            case 24: return LocalisationService.getHomeGreetingMorning2(service);
            case 25: return LocalisationService.homeGreetingAfternoonText(service);
            case 26: return LocalisationService.getHomeGreetingEvening2(service);
            case 27: return LocalisationService.getHomeTilePayments2(service);
            case 28: return LocalisationService.getHomeTileProducts2(service);
            default: return LocalisationService.getHomeTileLinks2(service);
        }
    }
}
