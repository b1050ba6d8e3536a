/*
 * Binds a LocalisationService to one of its static accessors, chosen by an index, behind the
 * Kotlin Function0 interface. invoke looks up the accessor through a switch each time it is
 * called, with getReportReaders2 as the fallback for any index other than 0 to 28.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterD implements Function0 {
    /**
     * Chooses the branch in invoke and cannot change later. For example, index 22 gives
     * getReportingByDay2 and index 13 gives shopDownloadFailedAlertTitle.
     */
    public final int index;
    /**
     * The single argument passed to the chosen accessor. It is not null-checked in this class.
     */
    public final LocalisationService service;

    /**
     * Stores both values as given. Validation is left to the switch's default branch, which covers
     * every unlisted index.
     */
    public LocalisationGetterD(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The accessor runs lazily, at call time rather than construction, and again on every call.
     * Its result comes back typed as Object because Function0 is implemented raw.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 29 has no case of its own, so it shares the default with every other unlisted
        // value, such as 100 or -1, and returns getReportReaders2.
        switch (index) {
            case 0: return LocalisationService.appSecuritySetupPasscodeScreenInfoSubtitle(service);
            case 1: return LocalisationService.locationRequiredBody(service);
            case 2: return LocalisationService.appSecuritySetupPasscodeScreenDropdownInfo(service);
            case 3: return LocalisationService.appSecurityScreenChangePasscode(service);
            case 4: return LocalisationService.getAppSecurityScreenEnabled2FATitle2(service);
            case 5: return LocalisationService.appSecurityScreenEnabled2FABody(service);
            case 6: return LocalisationService.getAppSecurityScreenDisabled2FATitle2(service);
            case 7: return LocalisationService.getAppSecurityScreenDisabled2FABody2(service);
            case 8: return LocalisationService.getAppSecurityScreen2FA2(service);
            case 9: return LocalisationService.appSecurityScreenUpdate(service);
            case 10: return LocalisationService.getVatDisabledAlertTitle2(service);
            case 11: return LocalisationService.appSecurityScreenPasscodeSettingsUpdated(service);
            case 12: return LocalisationService.getBluetoothRequiredBody2(service);
            case 13: return LocalisationService.shopDownloadFailedAlertTitle(service);
            case 14: return LocalisationService.getAppSecurityScreenPasscodeUpdated2(service);
            case 15: return LocalisationService.getAppSecurityReset2FAScreenReset2FA2(service);
            case 16: return LocalisationService.appSecurityReset2FAScreenLostRecovery(service);
            case 17: return LocalisationService.getAppSecurityReset2FAScreenNotSure2FATitle2(service);
            case 18: return LocalisationService.getAppSecurityReset2FAScreenNotSure2FABody2(service);
            case 19: return LocalisationService.getAppSecurityReset2FAScreenNotSure2FABodyHighlight2(service);
            case 20: return LocalisationService.getAppSecurityReset2FAScreenRecoveryCode2(service);
            case 21: return LocalisationService.getAppSecurityReset2FAScreenReset2FAHelp2(service);
            case 22: return LocalisationService.getReportingByDay2(service);
            case 23: return LocalisationService.getVatDisabledAlertBody2(service);
            case 24: return LocalisationService.deviceUnsupportedTitle(service);
            case 25: return LocalisationService.getReportingByWeek2(service);
            case 26: return LocalisationService.getReportingByMonth2(service);
            case 27: return LocalisationService.getReportLinks2(service);
            case 28: return LocalisationService.getReportStickers2(service);
            default: return LocalisationService.getReportReaders2(service);
        }
    }
}
