/*
 * Picks one of thirty LocalisationService accessors by a constructor-supplied index, letting one
 * Function0 class act as many separate zero-argument suppliers. The instance holds the service and
 * the index. invoke switches on the index and calls the chosen static accessor with that service,
 * returning the accessor's value as is. The fields are final, so repeated calls always follow the
 * same branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerH implements Function0 {
    /**
     * Decides the branch in invoke. 0 to 28 are explicit cases, and anything else, including
     * negative numbers, uses the default.
     */
    public final int index;
    /**
     * Only ever passed through to the selected accessor. This class reads nothing from it.
     */
    public final LocalisationService service;

    public LocalisationCallerH(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Returns Object because Function0 is used without type arguments, so the caller must know the
     * type for its index. No caching happens here, so each call repeats the accessor call.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getConfirmInstantSwitchCTA2(this.service);
            case 1:
                return LocalisationService.getSetupLaterScheduledPayoutCTA2(this.service);
            case 2:
                return LocalisationService.getCancelScheduledPayoutCTA2(this.service);
            case 3:
                return LocalisationService.getScheduleUpdatedMonthlyBody2(this.service);
            case 4:
                return LocalisationService.getScheduleUpdatedWeeklyBody2(this.service);
            case 5:
                return LocalisationService.getScheduleUpdatedDailyBody2(this.service);
            case 6:
                return LocalisationService.getScheduleUpdatedInstantBody2(this.service);
            case 7:
                return LocalisationService.cancelScheduledPayoutTitle(this.service);
            case 8:
                return LocalisationService.getCancelScheduledPayoutBody2(this.service);
            case 9:
                return LocalisationService.getPayoutToBankTitle2(this.service);
            case 10:
                return LocalisationService.getReportingAlertTitle2(this.service);
            case 11:
                return LocalisationService.dashReportsTitle(this.service);
            case 12:
                return LocalisationService.getCancelScheduledPayoutPriCTA2(this.service);
            case 13:
                return LocalisationService.getCancelScheduledPayoutSecCTA2(this.service);
            case 14:
                return LocalisationService.getScheduledPayoutCancelledTitle2(this.service);
            case 15:
                return LocalisationService.getScheduledPayoutCancelledBody2(this.service);
            case 16:
                return LocalisationService.getScheduledPayoutInstantBankNotSupportedTitle2(this.service);
            case 17:
                return LocalisationService.getScheduledPayoutInstantBankNotSupportedBody2(this.service);
            case 18:
                return LocalisationService.getScheduledPayoutDayOfMonth2(this.service);
            case 19:
                return LocalisationService.getScheduledPayoutDayOfWeek2(this.service);
            case 20:
                return LocalisationService.getScheduledPayoutPaused2(this.service);
            case 21:
                return LocalisationService.getScheduledPayoutDailyBody2(this.service);
            case 22:
                return LocalisationService.reportingAlertBody(this.service);
            case 23:
                return LocalisationService.getPayoutBreakdownTitle2(this.service);
            case 24:
                return LocalisationService.scheduledPayoutInstantBody(this.service);
            case 25:
                // Example: index 25 maps here, so that instance returns getMondayTitle2(service).
                // Indices 26 to 28 and the default continue through the following accessors in the
                // same way.
                return LocalisationService.getMondayTitle2(this.service);
            case 26:
                return LocalisationService.getTuesdayTitle2(this.service);
            case 27:
                return LocalisationService.getWednesdayTitle2(this.service);
            case 28:
                return LocalisationService.getThursdayTitle2(this.service);
            // Reached by 29 and by every out-of-range index, so an invalid index silently returns
            // getFridayTitle2 instead of failing.
            default:
                return LocalisationService.getFridayTitle2(this.service);
        }
    }
}
