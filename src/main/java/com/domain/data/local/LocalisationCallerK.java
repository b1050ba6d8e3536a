/*
 * Turns an index fixed at construction into a call on one of thirty LocalisationService accessors,
 * so a single Function0 class replaces many zero-argument suppliers. Construction stores a service
 * and an index. Each invoke call switches on the index, hands the stored service to the selected
 * static accessor and returns its result unchanged. Both fields are final, so one instance always
 * follows the same branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerK implements Function0 {
    /**
     * Picks the branch. 0 to 28 have named cases, and any other int, including negatives, takes
     * the default.
     */
    public final int index;
    /**
     * Given as the sole argument to the selected accessor. This class never reads it itself.
     */
    public final LocalisationService service;

    public LocalisationCallerK(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Function0 is raw, so invoke returns Object and the caller must know the type its index
     * produces. Nothing is stored between calls, so the accessor runs on every call.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getPremiumAccountBody2(this.service);
            case 1:
                return LocalisationService.getPremiumAccountItems2(this.service);
            case 2:
                return LocalisationService.premiumAccountSuccessTitle(this.service);
            case 3:
                return LocalisationService.getPremiumAccountSuccessMessage2(this.service);
            case 4:
                return LocalisationService.getStandardAccountTitle2(this.service);
            case 5:
                return LocalisationService.getStandardAccountBody2(this.service);
            case 6:
                return LocalisationService.lineStatus(this.service);
            case 7:
                return LocalisationService.getStandardAccountItems2(this.service);
            case 8:
                return LocalisationService.getStandardAccountSuccessTitle2(this.service);
            case 9:
                return LocalisationService.getNoTransactionsBody2(this.service);
            case 10:
                return LocalisationService.getStandardAccountSuccessInstantMessage2(this.service);
            case 11:
                return LocalisationService.getStandardAccountSuccessMonthlyMessage2(this.service);
            case 12:
                // Example: index 13 lands here, and indices 10 to 12 reach the neighbouring
                // branches just above. An instance with index 13 returns
                // standardAccountSuccessDailyMessage(service).
                return LocalisationService.getStandardAccountSuccessWeeklyMessage2(this.service);
            case 13:
                return LocalisationService.standardAccountSuccessDailyMessage(this.service);
            case 14:
                return LocalisationService.getEssentialAccountTitle2(this.service);
            case 15:
                return LocalisationService.getEssentialAccountBody2(this.service);
            case 16:
                return LocalisationService.essentialAccountItems(this.service);
            case 17:
                return LocalisationService.getEssentialConfirmAlertTitle2(this.service);
            case 18:
                return LocalisationService.getLinePayoutFee2(this.service);
            case 19:
                return LocalisationService.essentialConfirmAlertMessage(this.service);
            case 20:
                return LocalisationService.resolveNoTransactionsCTA(this.service);
            case 21:
                return LocalisationService.essentialConfirmAlertPriCTA(this.service);
            case 22:
                return LocalisationService.getEssentialConfirmAlertSecCTA2(this.service);
            case 23:
                return LocalisationService.getEssentialAccountSuccessTitle2(this.service);
            case 24:
                return LocalisationService.getEssentialAccountSuccessMessage2(this.service);
            case 25:
                return LocalisationService.essentialDefaultTitle(this.service);
            case 26:
                return LocalisationService.essentialDefaultMessage(this.service);
            case 27:
                return LocalisationService.getEssentialDefaultMessageHighlight2(this.service);
            case 28:
                return LocalisationService.essentialDefaultCta(this.service);
            // Reached by 29 and any out-of-range index, so an invalid value returns
            // getAccountTypeUpsellTitle2 instead of failing.
            default:
                return LocalisationService.getAccountTypeUpsellTitle2(this.service);
        }
    }
}
