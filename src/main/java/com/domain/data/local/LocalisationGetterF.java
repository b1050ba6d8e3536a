/*
 * Pairs a LocalisationService with an index and implements Kotlin Function0 so the chosen static
 * accessor is called only when invoke runs. The index picks one of 29 numbered accessors, and
 * every other value uses getTippingTypeFixed2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterF implements Function0 {
    /**
     * Decides the branch once and for all. Neighbouring indices can reach similar names: 21 calls
     * getSplashScreenThreeNewTitleHighLight12, while 22 calls splashScreenThreeNewTitleHighLight2.
     */
    public final int index;
    /**
     * The argument given to each chosen accessor. It is held by reference, with no null check in
     * this class.
     */
    public final LocalisationService service;

    /**
     * Accepts any int. There is no range check here because unlisted values are still served by
     * the default branch.
     */
    public LocalisationGetterF(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * Runs the chosen accessor every time it is called and returns its result as Object, since
     * Function0 is implemented without a type argument.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are listed. Index 29, for example, or -5 goes to default and returns
        // getTippingTypeFixed2.
        switch (index) {
            case 0: return LocalisationService.tapToPayTermsScreenBody(service);
            case 1: return LocalisationService.resolvePrinterErrorTitle(service);
            case 2: return LocalisationService.getPrinterErrorBody2(service);
            case 3: return LocalisationService.getPrinterOfflineTitle2(service);
            case 4: return LocalisationService.resolvePrinterOfflineBody(service);
            case 5: return LocalisationService.placeholderBankName(service);
            case 6: return LocalisationService.placeholderAccountNumber(service);
            case 7: return LocalisationService.getPlaceholderAccountNumberUS2(service);
            case 8: return LocalisationService.getInsertCardTitle2(service);
            case 9: return LocalisationService.placeholderSortCode(service);
            case 10: return LocalisationService.getPlaceholderSortCodeUS2(service);
            case 11: return LocalisationService.getPlaceholderHolderName2(service);
            case 12: return LocalisationService.getTapToPayTermsBodyHighlightPeriod2(service);
            case 13: return LocalisationService.getSplashScreenOneNewTitleText2(service);
            case 14: return LocalisationService.getSplashScreenOneNewTitleHighLight2(service);
            case 15: return LocalisationService.splashScreenOneNewBody(service);
            case 16: return LocalisationService.getSplashScreenTwoNewTitleText2(service);
            case 17: return LocalisationService.getSplashScreenTwoNewTitleHighLight2(service);
            case 18: return LocalisationService.splashScreenTwoNewBody(service);
            case 19: return LocalisationService.getInsertCardBody2(service);
            case 20: return LocalisationService.getSplashScreenThreeNewTitleText2(service);
            case 21: return LocalisationService.getSplashScreenThreeNewTitleHighLight12(service);
            case 22: return LocalisationService.splashScreenThreeNewTitleHighLight2(service);
            case 23: return LocalisationService.splashScreenThreeNewBody(service);
            case 24: return LocalisationService.getTapToPayTermsBodyHighlightPrice2(service);
            case 25: return LocalisationService.getUrlTapToPayTroubleshooting2(service);
            case 26: return LocalisationService.tippingDisabled(service);
            case 27: return LocalisationService.getTippingActionDisable2(service);
            case 28: return LocalisationService.tippingTypeDefault(service);
            default: return LocalisationService.getTippingTypeFixed2(service);
        }
    }
}
