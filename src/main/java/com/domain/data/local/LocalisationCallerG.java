/*
 * Dispatches a fixed index to one of thirty static LocalisationService accessors, which lets a
 * single Function0 class serve many zero-argument suppliers. The constructor stores a service and
 * an index. invoke then switches on the index and hands that same service to the chosen accessor,
 * returning whatever it produces. Neither field can change after construction, so one instance
 * keeps resolving the same entry.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerG implements Function0 {
    /**
     * Switch key for invoke. 0 to 28 have explicit branches, and all other values, including
     * negatives, reach the default.
     */
    public final int index;
    /**
     * Forwarded as the single argument of every accessor call. This class does no work with it
     * beyond passing it on.
     */
    public final LocalisationService service;

    public LocalisationCallerG(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Declared to return Object because Function0 is raw here, so the caller decides what type to
     * expect for its index. Every call re-runs the accessor, because nothing is stored between
     * calls.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getMyAccountIntroBody2(this.service);
            case 1:
                return LocalisationService.getMyAccountIntroPriCTA2(this.service);
            case 2:
                return LocalisationService.myAccountIntroSecCTA(this.service);
            case 3:
                return LocalisationService.getPayoutStatusPaid2(this.service);
            case 4:
                return LocalisationService.getMyAccountCardUpsellTitle2(this.service);
            case 5:
                return LocalisationService.getMyAccountCardUpsellSubtitle2(this.service);
            case 6:
                return LocalisationService.getScheduledPayoutTitle2(this.service);
            case 7:
                return LocalisationService.getReportingSubtitle2(this.service);
            case 8:
                return LocalisationService.getScheduledPayoutMonthly2(this.service);
            case 9:
                return LocalisationService.getScheduledPayoutWeekly2(this.service);
            case 10:
                // Example: index 10 reaches this branch and returns scheduledPayoutDaily(service)
                // each time invoke runs.
                return LocalisationService.scheduledPayoutDaily(this.service);
            case 11:
                return LocalisationService.getScheduledPayoutToBank2(this.service);
            case 12:
                return LocalisationService.getWeeklyPayoutInfoTitle2(this.service);
            case 13:
                return LocalisationService.weeklyPayoutInfoBody(this.service);
            case 14:
                return LocalisationService.getMonthlyPayoutInfoTitle2(this.service);
            case 15:
                return LocalisationService.resolvePayoutStatusOnTheWay(this.service);
            case 16:
                return LocalisationService.getMonthlyPayoutInfoBody2(this.service);
            case 17:
                return LocalisationService.getDailyPayoutInfoTitle2(this.service);
            case 18:
                return LocalisationService.getWithdrawalHistoryTitle2(this.service);
            case 19:
                return LocalisationService.getDailyPayoutInfoBody2(this.service);
            case 20:
                return LocalisationService.getInstantPayoutInfoTitle2(this.service);
            case 21:
                return LocalisationService.getInstantPayoutInfoBodyFromStandard2(this.service);
            case 22:
                return LocalisationService.getInstantPayoutInfoTnC2(this.service);
            case 23:
                return LocalisationService.getInstantPayoutInfoTnCHighlight2(this.service);
            case 24:
                return LocalisationService.getPreferredWeekDayTitle2(this.service);
            case 25:
                return LocalisationService.getPreferredDayTitle2(this.service);
            case 26:
                return LocalisationService.getPreferredSelectTitle2(this.service);
            case 27:
                return LocalisationService.payoutBalance(this.service);
            case 28:
                return LocalisationService.getConfirmScheduledPayoutCTA2(this.service);
            // Handles 29 and any index outside 0 to 28, so an unexpected value still yields
            // getWithdrawalHistorySubtitle2 rather than an exception.
            default:
                return LocalisationService.getWithdrawalHistorySubtitle2(this.service);
        }
    }
}
