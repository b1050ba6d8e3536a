/*
 * Selects one of thirty LocalisationService accessors by an index given at construction, so one
 * Function0 class can serve as many separate zero-argument suppliers. The caller stores a service
 * and an index once. invoke switches on the index, passes the stored service to the chosen static
 * accessor and returns whatever it returns. With final fields, an instance stays bound to one
 * branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerK0 implements Function0 {
    /**
     * Switch key for invoke. 0 to 28 are explicit, and all other values, negative or larger, use
     * the default.
     */
    public final int index;
    /**
     * Passed through unchanged to the selected accessor. This class has no other use for it.
     */
    public final LocalisationService service;

    public LocalisationCallerK0(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Because Function0 is raw, the return type is Object, so callers must expect the right type
     * for their index. Every call repeats the accessor call, because nothing is cached here.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getSubCancelledInTitle2(this.service);
            case 1:
                return LocalisationService.getCustomerInformationTitle2(this.service);
            case 2:
                return LocalisationService.formTitleEntityName(this.service);
            case 3:
                return LocalisationService.getSubTotalPaymentsTitle2(this.service);
            case 4:
                return LocalisationService.getSubReEngageCustomer2(this.service);
            case 5:
                return LocalisationService.getFolderEditTitle2(this.service);
            case 6:
                return LocalisationService.getSubRetryLastPayment2(this.service);
            case 7:
                // Example: index 7 selects this case, so the instance returns
                // cancelSubscription(service) on each invoke.
                return LocalisationService.cancelSubscription(this.service);
            case 8:
                return LocalisationService.getPaymentsListTitle2(this.service);
            case 9:
                return LocalisationService.getSubResendToCustomer2(this.service);
            case 10:
                return LocalisationService.getSubRetryPayment2(this.service);
            case 11:
                return LocalisationService.getCancelSubTitle2(this.service);
            case 12:
                return LocalisationService.formTitleCountry(this.service);
            case 13:
                return LocalisationService.getCancelSubMessage2(this.service);
            case 14:
                return LocalisationService.getFolderCreateTitle2(this.service);
            case 15:
                return LocalisationService.getCancelSubCTA2(this.service);
            case 16:
                return LocalisationService.getCancelledSubTitle2(this.service);
            case 17:
                return LocalisationService.getCancelledSubMessage2(this.service);
            case 18:
                return LocalisationService.getCreateSubPlanTitle2(this.service);
            case 19:
                return LocalisationService.getEditSubPlanTitle2(this.service);
            case 20:
                return LocalisationService.getSubsEmptyTitle2(this.service);
            case 21:
                return LocalisationService.subsEmptyBody(this.service);
            case 22:
                return LocalisationService.getSubsEmptyCTA2(this.service);
            case 23:
                return LocalisationService.getFormTitleContactName2(this.service);
            case 24:
                return LocalisationService.getFolderDeleteAlertTitle2(this.service);
            case 25:
                return LocalisationService.getDiscountErrorAlertTitle2(this.service);
            case 26:
                return LocalisationService.getCardPaymentTitle2(this.service);
            case 27:
                return LocalisationService.getCurrentlyActiveTitle2(this.service);
            case 28:
                return LocalisationService.getCancelledSubsTitle2(this.service);
            // Handles 29 and every index outside 0 to 28, so a mistaken index returns
            // getTenderReportTitle2 rather than throwing.
            default:
                return LocalisationService.getTenderReportTitle2(this.service);
        }
    }
}
