/*
 * Wraps one fixed LocalisationService accessor as a Kotlin Function0. The constructor stores a
 * service and an index, and each invoke call passes that service to the static accessor the index
 * picks. Indices 0 to 28 each name their own accessor, and every other value falls to
 * getAppSecurityUseBiometrics2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterA implements Function0 {
    /**
     * Set once at construction, so one instance always routes to the same accessor. For example,
     * index 11 calls timeoutMinuteTitle on every invoke and index 12 calls timeoutMinutesTitle.
     */
    public final int index;
    /**
     * Handed as the only argument to whichever static accessor the switch picks. This class does
     * not check it for null.
     */
    public final LocalisationService service;

    public LocalisationGetterA(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * Returns Object because Function0 is implemented without a type argument. The accessor runs
     * only here, not at construction, and runs again on each call, since nothing is cached.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No index is rejected. Index 29, index 40 and negative values all reach default and call
        // getAppSecurityUseBiometrics2.
        switch (index) {
            case 0: return LocalisationService.getMemberDeleteConfirmBody2(service);
            case 1: return LocalisationService.getMemberDeleteConfirmCTA2(service);
            case 2: return LocalisationService.getPermissionUpdatedTitle2(service);
            case 3: return LocalisationService.getVatRegistrationAlertBody2(service);
            case 4: return LocalisationService.getIncludeBumperBodyHighlight2(service);
            case 5: return LocalisationService.permissionUpdatedBody(service);
            case 6: return LocalisationService.getInviteAcceptedTitle2(service);
            case 7: return LocalisationService.getInviteAcceptedMessage2(service);
            case 8: return LocalisationService.memberAddedTitle(service);
            case 9: return LocalisationService.getMemberAddedMessage2(service);
            case 10: return LocalisationService.getTimeoutSecondsTitle2(service);
            case 11: return LocalisationService.timeoutMinuteTitle(service);
            case 12: return LocalisationService.timeoutMinutesTitle(service);
            case 13: return LocalisationService.timeoutHourTitle(service);
            case 14: return LocalisationService.getTimeoutHoursTitle2(service);
            case 15: return LocalisationService.deviceUpdating(service);
            case 16: return LocalisationService.getVatRegistrationAlertPriCta(service);
            case 17: return LocalisationService.getAttemptsRemainingTitle2(service);
            case 18: return LocalisationService.getEnterProfilePinTitle2(service);
            case 19: return LocalisationService.getForgotProfilePinCTA2(service);
            case 20: return LocalisationService.getForgotPinAlertTitle2(service);
            case 21: return LocalisationService.getUnlockTitle2(service);
            case 22: return LocalisationService.getForgotPinAlertMessage2(service);
            case 23: return LocalisationService.getForgotPinAlertPriCTA2(service);
            case 24: return LocalisationService.forgotPinAlertSecCTA(service);
            case 25: return LocalisationService.enterPasscode(service);
            case 26: return LocalisationService.getAppSecurityTitle2(service);
            case 27: return LocalisationService.getVatRegistrationAlertSecCTA2(service);
            case 28: return LocalisationService.appSecurityManageTeam(service);
            default: return LocalisationService.getAppSecurityUseBiometrics2(service);
        }
    }
}
