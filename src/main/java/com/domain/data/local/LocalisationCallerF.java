/*
 * Turns one Function0 class into thirty different zero-argument lookups against
 * LocalisationService. A caller fixes a service and an index when it constructs an instance. Each
 * later invoke call runs the switch, passes the stored service to the chosen static accessor and
 * returns that result unchanged. Both fields are final, so an instance always resolves through the
 * same branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerF implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named accessor, and every other int,
     * negative or above 28, falls to the default branch.
     */
    public final int index;
    /**
     * Passed untouched as the only argument of whichever accessor the index selects. This class
     * never reads it itself.
     */
    public final LocalisationService service;

    public LocalisationCallerF(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Function0 is used as a raw type, so invoke is declared to return Object and the caller must
     * know what the selected accessor yields. Nothing is cached here, so every call runs the
     * accessor again.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.claimSetupRewardPriCTA(this.service);
            case 1:
                return LocalisationService.getClaimReferralRewardTitle2(this.service);
            case 2:
                return LocalisationService.getClaimReferralRewardBody2(this.service);
            case 3:
                return LocalisationService.getClaimReferralRewardPriCTA2(this.service);
            case 4:
                return LocalisationService.getRecentSalesTitle2(this.service);
            case 5:
                // Example: an instance built with index 5 lands here and returns
                // getSavingsHomeValueTitle2(service) on each invoke.
                return LocalisationService.getSavingsHomeValueTitle2(this.service);
            case 6:
                return LocalisationService.getSavingsHomeValueBody2(this.service);
            case 7:
                return LocalisationService.getSavingsHomeNoValueTitle2(this.service);
            case 8:
                return LocalisationService.getSavingsHomeNoValueBody2(this.service);
            case 9:
                return LocalisationService.alertLogoutCtaPrimary(this.service);
            case 10:
                return LocalisationService.getSavingsHomeReferralTitle2(this.service);
            case 11:
                return LocalisationService.getSavingsHomeReferralBody2(this.service);
            case 12:
                return LocalisationService.getWelcomeToSavingsTitle2(this.service);
            case 13:
                return LocalisationService.getWelcomeToSavingsBody2(this.service);
            case 14:
                return LocalisationService.getWelcomeToSavingsPriCTA2(this.service);
            case 15:
                return LocalisationService.ctaSeeAll(this.service);
            case 16:
                return LocalisationService.getWelcomeToSavingsSecCTA2(this.service);
            case 17:
                return LocalisationService.getMyAccountTitle2(this.service);
            case 18:
                return LocalisationService.getMyActivityTitle2(this.service);
            case 19:
                return LocalisationService.myReportsTitle(this.service);
            case 20:
                return LocalisationService.getChangeAccountTitle2(this.service);
            case 21:
                return LocalisationService.getAlertLogoutCtaSecondary2(this.service);
            case 22:
                return LocalisationService.myBankAccountsTitle(this.service);
            case 23:
                return LocalisationService.getMyPayoutThresholdTitle2(this.service);
            case 24:
                return LocalisationService.getMyAccountManageSection2(this.service);
            case 25:
                return LocalisationService.myAccountSettingsSection(this.service);
            case 26:
                return LocalisationService.getReportingTitle2(this.service);
            case 27:
                return LocalisationService.getSchedulePayoutsTitle2(this.service);
            case 28:
                return LocalisationService.getMyFees2(this.service);
            // Catches 29 and any out-of-range index alike, so a wrong index returns this
            // accessor's result instead of throwing.
            default:
                return LocalisationService.getMyAccountIntroTitle2(this.service);
        }
    }
}
