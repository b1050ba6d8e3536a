/*
 * Holds a LocalisationService and an index and, when invoked as a Kotlin Function0, calls the
 * static LocalisationService accessor the index selects. The lookup happens on every invoke rather
 * than once, and indices outside 0 to 28 all resolve to
 * getAppSecuritySetupPasscodeScreenInfoTitle2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterC implements Function0 {
    /**
     * Final, so it fixes which accessor this instance uses for its whole life. For example, index
     * 20 routes to dashSmartSelection and index 9 to attemptingReconnectionBody.
     */
    public final int index;
    /**
     * Passed unchanged into the static accessor on each invoke. The class keeps a reference and
     * makes no copy of it.
     */
    public final LocalisationService service;

    /**
     * No range check happens here. An out-of-range index is accepted and handled later by the
     * default branch.
     */
    public LocalisationGetterC(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * Because Function0 is used without a type argument, the result is typed Object. Nothing is
     * cached, so two invoke calls run the accessor twice.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 28 are explicit. Index 29, any larger value and any negative value all go to
        // default and return getAppSecuritySetupPasscodeScreenInfoTitle2.
        switch (index) {
            case 0: return LocalisationService.getAppSecurityScreenHighlightsStaySecure2(service);
            case 1: return LocalisationService.appSecurityScreenDone(service);
            case 2: return LocalisationService.getAppSecurityScreenStepOneTitle2(service);
            case 3: return LocalisationService.getAppSecurityScreenStepOneBody2(service);
            case 4: return LocalisationService.getVatNumberAlertBody2(service);
            case 5: return LocalisationService.getAppSecurityScreenStepTwoTitle2(service);
            case 6: return LocalisationService.getAppSecurityScreenStepTwoBody2(service);
            case 7: return LocalisationService.appSecurityTwoFAScreenTitle(service);
            case 8: return LocalisationService.getAppSecurityTwoFAScreenInfoText2(service);
            case 9: return LocalisationService.attemptingReconnectionBody(service);
            case 10: return LocalisationService.getAppSecurityTwoFAScreenMobileTitle2(service);
            case 11: return LocalisationService.getAppSecurityTwoFaScreenSentInfoText(service);
            case 12: return LocalisationService.getAppSecurityTwoFAScreenResend2(service);
            case 13: return LocalisationService.getAppSecurityTwoFAScreenSentInfoTextWithNumber2(service);
            case 14: return LocalisationService.getAppSecurityTwoFAScreenAlertCodeSentTitle2(service);
            case 15: return LocalisationService.getAppSecurityTwoFAScreenAlertCodeSentBody2(service);
            case 16: return LocalisationService.getVatNumberAlertPriCTA2(service);
            case 17: return LocalisationService.getAppSecurityTwoFAScreenNoAccess2(service);
            case 18: return LocalisationService.appSecurityRecoveryScreenTitle(service);
            case 19: return LocalisationService.getAppSecurityRecoveryScreenInfoTitle2(service);
            case 20: return LocalisationService.dashSmartSelection(service);
            case 21: return LocalisationService.getAppSecurityRecoveryScreenInfoSubtitle2(service);
            case 22: return LocalisationService.appSecurityRecoveryScreenInfoBody(service);
            case 23: return LocalisationService.getAppSecurityRecoveryScreenCopyCodes2(service);
            case 24: return LocalisationService.getAppSecurityRecoveryScreenStoredSafely2(service);
            case 25: return LocalisationService.getAppSecurityRecoveryScreenAlertTitle2(service);
            case 26: return LocalisationService.appSecurityRecoveryScreenAlertBody(service);
            case 27: return LocalisationService.getAppSecuritySetupPasscodeScreenTitle2(service);
            case 28: return LocalisationService.getVatNumberAlertSecCTA2(service);
            default: return LocalisationService.getAppSecuritySetupPasscodeScreenInfoTitle2(service);
        }
    }
}
