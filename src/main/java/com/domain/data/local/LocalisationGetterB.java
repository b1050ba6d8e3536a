/*
 * Turns a LocalisationService plus an index into a Kotlin Function0 that calls one static accessor
 * on demand. The index picks among 29 numbered cases, and any other value goes to
 * getAppSecurityScreenHighlightsPasscode2, so the mapping from index to accessor is the only logic
 * here.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterB implements Function0 {
    /**
     * Never changes after construction, so repeated invoke calls always take the same branch. For
     * example, index 22 always calls getUrlTapToPayFaq and index 17 always calls
     * compulsoryUpdateBody.
     */
    public final int index;
    /**
     * The instance every chosen accessor receives. It is stored as given, without a null check.
     */
    public final LocalisationService service;

    /**
     * Parameters arrive as service then index, while the body assigns index first. The order has
     * no effect because the two assignments are independent.
     */
    public LocalisationGetterB(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The accessor is not called when the object is built, only when invoke runs. Each call reads
     * the service again and returns the accessor's result as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values from 0 to 28 hit explicit cases. Any other int, for example 29 or -3, falls to
        // default and returns getAppSecurityScreenHighlightsPasscode2.
        switch (index) {
            case 0: return LocalisationService.getAppSecurityTimeoutPeriod2(service);
            case 1: return LocalisationService.getAppSecurityTimeoutAppOpen2(service);
            case 2: return LocalisationService.getAppSecurityInactiveInfo2(service);
            case 3: return LocalisationService.getAppSecurityInactiveTimeout2(service);
            case 4: return LocalisationService.getAppSecurityConfirmPasscode2(service);
            case 5: return LocalisationService.getAppSecurityPasscodeDoesNotMatch2(service);
            case 6: return LocalisationService.getCompulsoryUpdateTitle2(service);
            case 7: return LocalisationService.getAppSecuritySetupSuccessfulTitle2(service);
            case 8: return LocalisationService.getAppSecuritySetupSuccessfulBody2(service);
            case 9: return LocalisationService.getVatRegistrationAlertCancel2(service);
            case 10: return LocalisationService.appSecuritySetupSuccessfulCta(service);
            case 11: return LocalisationService.getAppSecurityRequiredTitle2(service);
            case 12: return LocalisationService.getAppSecurityRequiredBody2(service);
            case 13: return LocalisationService.getAppSecurityRequired2FABody2(service);
            case 14: return LocalisationService.getAppSecuritySetupPasscode2(service);
            case 15: return LocalisationService.getAppSecuritySetup2FA2(service);
            case 16: return LocalisationService.getAppSecuritySetupNotNow2(service);
            case 17: return LocalisationService.compulsoryUpdateBody(service);
            case 18: return LocalisationService.getAppSecurityUsePasscode2(service);
            case 19: return LocalisationService.getAppSecurityUnlockWithFingerPrint2(service);
            case 20: return LocalisationService.getAppSecurityAllowWithFingerPrint2(service);
            case 21: return LocalisationService.getVatNumberAlertTitle2(service);
            case 22: return LocalisationService.getUrlTapToPayFaq(service);
            case 23: return LocalisationService.appSecurityUpdateSuccessfulTitle(service);
            case 24: return LocalisationService.getAppSecurityScreenInfoTitle2(service);
            case 25: return LocalisationService.getAppSecurityScreenInfoSubtitle2(service);
            case 26: return LocalisationService.getAppSecurityScreenBody2(service);
            case 27: return LocalisationService.getAppSecurityScreenHighlightsTwoFactor2(service);
            case 28: return LocalisationService.getDeviceTamperedBody2(service);
            default: return LocalisationService.getAppSecurityScreenHighlightsPasscode2(service);
        }
    }
}
