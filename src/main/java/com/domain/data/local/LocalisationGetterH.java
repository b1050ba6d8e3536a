/*
 * Implements Kotlin Function0 by calling one static LocalisationService accessor, chosen by the
 * stored index, with the stored service. The switch runs on each invoke, and indices outside 0 to
 * 28 resolve to getReferralStatusCompleted2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterH implements Function0 {
    /**
     * Never reassigned, so it pins the instance to one accessor. For example, index 26 calls
     * getS700ConnectionTitle2 and index 8 calls homeSectionDash.
     */
    public final int index;
    /**
     * Passed to the selected accessor as its only argument. It is stored as given.
     */
    public final LocalisationService service;

    /**
     * No bounds are enforced on index. An unexpected value is still answered, through the default
     * branch.
     */
    public LocalisationGetterH(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * Evaluates the accessor at call time, not at construction. Each call repeats the work and
     * returns the value as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 28 are explicit. 29 and every other int, for example -2 or 64, fall to
        // default and call getReferralStatusCompleted2.
        switch (index) {
            case 0: return LocalisationService.getHomeTileTeams2(service);
            case 1: return LocalisationService.getTapToPayTermsTermsTextHighlight2(service);
            case 2: return LocalisationService.homeTileYourDevices(service);
            case 3: return LocalisationService.getDeviceNameNotSupported2(service);
            case 4: return LocalisationService.shopDownloadFailedAlertBody(service);
            case 5: return LocalisationService.getHomeTileYourReports2(service);
            case 6: return LocalisationService.getHomeTileSubscriptions2(service);
            case 7: return LocalisationService.getHomeTileCards2(service);
            case 8: return LocalisationService.homeSectionDash(service);
            case 9: return LocalisationService.getHomeBalanceUpdatedAt2(service);
            case 10: return LocalisationService.getHomeBalanceCardAccountCTA2(service);
            case 11: return LocalisationService.getHomeOfflineAlertTitle2(service);
            case 12: return LocalisationService.resolveHomeOfflineAlertMessage(service);
            case 13: return LocalisationService.homeOfflinePillTitle(service);
            case 14: return LocalisationService.getTapToPayTermsTermsCtaGetStarted2(service);
            case 15: return LocalisationService.otherConnectionsSubtitle(service);
            case 16: return LocalisationService.getHomeOfflinePillMessage2(service);
            case 17: return LocalisationService.getOfflineTagTitle2(service);
            case 18: return LocalisationService.getReferralsHelpInfo2(service);
            case 19: return LocalisationService.getReferralsHelpTileTitleOne2(service);
            case 20: return LocalisationService.getReferralsHelpTileBodyOne2(service);
            case 21: return LocalisationService.referralsHelpTileTitleTwo(service);
            case 22: return LocalisationService.referralsHelpTileBodyTwo(service);
            case 23: return LocalisationService.getReferralsHelpTileTitleThree2(service);
            case 24: return LocalisationService.getReferralsHelpTileBodyThree2(service);
            case 25: return LocalisationService.referralsSmallPrint(service);
            case 26: return LocalisationService.getS700ConnectionTitle2(service);
            case 27: return LocalisationService.getTapToPayTermsTermsCtaLearnMore2(service);
            case 28: return LocalisationService.getReferralStatusRegistered2(service);
            default: return LocalisationService.getReferralStatusCompleted2(service);
        }
    }
}
