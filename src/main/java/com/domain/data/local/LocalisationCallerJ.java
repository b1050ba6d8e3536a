/*
 * Chooses one of thirty LocalisationService accessors using an index fixed when the instance is
 * built, so many zero-argument suppliers share one Function0 class. Each instance stores a service
 * and an index. On invoke the switch picks the accessor, the stored service is passed to it and
 * its result is returned as is. Final fields keep every instance on one branch for good.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerJ implements Function0 {
    /**
     * Selects the branch in invoke. 0 to 28 are named cases, and all other ints, including
     * negatives, go to the default.
     */
    public final int index;
    /**
     * Only ever passed to the selected accessor. This class reads nothing from it directly.
     */
    public final LocalisationService service;

    public LocalisationCallerJ(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Returns Object because Function0 is raw, so the caller has to know the result type for its
     * index. Nothing is cached, so each call runs the accessor once more.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getPayoutStatusFailed2(this.service);
            case 1:
                return LocalisationService.getBusinessSetupFieldName2(this.service);
            case 2:
                return LocalisationService.getBusinessSetupFieldTradingName2(this.service);
            case 3:
                return LocalisationService.getBusinessSetupFieldVAT2(this.service);
            case 4:
                return LocalisationService.getBusinessSetupFieldStatement2(this.service);
            case 5:
                // Example: index 5 picks this branch, so that instance returns
                // getBusinessSetupFieldAddress2(service) on every invoke.
                return LocalisationService.getBusinessSetupFieldAddress2(this.service);
            case 6:
                return LocalisationService.getWithdrawalAlertTitle2(this.service);
            case 7:
                return LocalisationService.getBusinessSetupFieldHomeAddress2(this.service);
            case 8:
                return LocalisationService.getBusinessSetupFieldNumber2(this.service);
            case 9:
                return LocalisationService.getBusinessSetupInfoTitle2(this.service);
            case 10:
                return LocalisationService.getBusinessSetupInfoType2(this.service);
            case 11:
                return LocalisationService.getBusinessSetupInfoLegalName2(this.service);
            case 12:
                return LocalisationService.getPayoutInTransitMessage2(this.service);
            case 13:
                return LocalisationService.getBusinessSetupInfoCategory2(this.service);
            case 14:
                return LocalisationService.getAccountTypesTitle2(this.service);
            case 15:
                return LocalisationService.getAccountTypesSubtitle2(this.service);
            case 16:
                return LocalisationService.getAccountTypesCTAMoreInfo2(this.service);
            case 17:
                return LocalisationService.getWithdrawalAlertBody2(this.service);
            case 18:
                return LocalisationService.getAccountTypesCTASelect2(this.service);
            case 19:
                return LocalisationService.getAccountTypesPerTransaction2(this.service);
            case 20:
                return LocalisationService.getAccountTypesRewardsFooter2(this.service);
            case 21:
                return LocalisationService.getAccountTypesRewardsFooterUnderline2(this.service);
            case 22:
                return LocalisationService.getAccountTypesFeesFooter2(this.service);
            case 23:
                return LocalisationService.accountTypesFeesFooterUnderline(this.service);
            case 24:
                return LocalisationService.getLineSentDate2(this.service);
            case 25:
                return LocalisationService.getAccountTypeChooseLaterCta2(this.service);
            case 26:
                return LocalisationService.getCompleteAccountTitle2(this.service);
            case 27:
                return LocalisationService.getWelcomeToAppTitle2(this.service);
            case 28:
                return LocalisationService.getNoTransactionsTitle2(this.service);
            // Taken by 29 and any out-of-range index, so a wrong value still returns
            // getPremiumAccountTitle2 rather than throwing.
            default:
                return LocalisationService.getPremiumAccountTitle2(this.service);
        }
    }
}
