/*
 * Uses an index fixed at construction to choose one of thirty LocalisationService accessors, so
 * one Function0 class can serve as many distinct zero-argument suppliers. Construction records a
 * service and an index. invoke switches on the index, calls the selected static accessor with the
 * stored service and returns whatever comes back. Both fields are final, so the same instance
 * always takes the same branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerI implements Function0 {
    /**
     * Chooses the branch. 0 to 28 have explicit cases, and every other int, negatives included,
     * drops to the default.
     */
    public final int index;
    /**
     * Passed straight through as the accessor's only argument. This class does nothing else with
     * it.
     */
    public final LocalisationService service;

    public LocalisationCallerI(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Function0 is raw here, so invoke returns Object and the caller must expect the right type
     * for its index. Each call re-executes the accessor, because nothing is cached.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getWithdrawMoneyTitle2(this.service);
            case 1:
                return LocalisationService.getWithdrawMoneyToTitle2(this.service);
            case 2:
                return LocalisationService.getWithdrawAmountTitle2(this.service);
            case 3:
                return LocalisationService.getWithdrawalTitle2(this.service);
            case 4:
                // Example: index 4 selects this branch, so the instance returns
                // resolveWithdrawAmountPlaceholder(service) whenever it is invoked.
                return LocalisationService.resolveWithdrawAmountPlaceholder(this.service);
            case 5:
                return LocalisationService.payoutStatusCompleted(this.service);
            case 6:
                return LocalisationService.getUrlCashAdvanceFAQ2(this.service);
            case 7:
                return LocalisationService.getWithdrawFeeTitle2(this.service);
            case 8:
                return LocalisationService.getWithdrawFeePlaceholder2(this.service);
            case 9:
                return LocalisationService.getWithdrawAmountPriCTA2(this.service);
            case 10:
                return LocalisationService.getWithdrawAmountSecCTA2(this.service);
            case 11:
                return LocalisationService.getPayoutETASectionTitle2(this.service);
            case 12:
                return LocalisationService.getPayoutETAInstantTitle2(this.service);
            case 13:
                return LocalisationService.payoutEtaInstantBody(this.service);
            case 14:
                return LocalisationService.getDashReceiptSetup2(this.service);
            case 15:
                return LocalisationService.getPayoutETARegularTitle2(this.service);
            case 16:
                return LocalisationService.getPayoutETARegularBody2(this.service);
            case 17:
                return LocalisationService.getBusinessTypeTitle2(this.service);
            case 18:
                return LocalisationService.getPayoutStatusExpected2(this.service);
            case 19:
                return LocalisationService.getBusinessTypeNewTitle2(this.service);
            case 20:
                return LocalisationService.getBusinessTypeBody2(this.service);
            case 21:
                return LocalisationService.getBusinessTypeStrings2(this.service);
            case 22:
                return LocalisationService.getBusinessCategoryTitle2(this.service);
            case 23:
                return LocalisationService.getBusinessCategoryBody2(this.service);
            case 24:
                return LocalisationService.businessSetupTitle(this.service);
            case 25:
                return LocalisationService.getWithdrawalSubtitle2(this.service);
            case 26:
                return LocalisationService.getBusinessSetupNewTitle2(this.service);
            case 27:
                return LocalisationService.getBusinessSetupCTA2(this.service);
            case 28:
                return LocalisationService.businessSetupStatementInfo(this.service);
            // Serves index 29 and any out-of-range index, so a value like 30 or -5 returns
            // getBusinessSetupLegalNameInfo2 instead of failing.
            default:
                return LocalisationService.getBusinessSetupLegalNameInfo2(this.service);
        }
    }
}
