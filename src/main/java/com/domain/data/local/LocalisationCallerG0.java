/*
 * Selects one of thirty static LocalisationService accessors by an index fixed at construction, so
 * many zero-argument suppliers share one Function0 class. The caller passes a service and an index
 * once. Each invoke call switches on the index, calls the chosen accessor with the stored service
 * and returns its result directly. Both fields are final, so a given instance always resolves
 * through the same branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerG0 implements Function0 {
    /**
     * Branch selector. Values 0 to 28 map to named accessors, and every other int, negative or
     * larger, takes the default path.
     */
    public final int index;
    /**
     * Reference handed unchanged to the selected accessor on each call. This class has no other
     * use for it.
     */
    public final LocalisationService service;

    public LocalisationCallerG0(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Because Function0 is raw, the return type is Object, and callers must cast to whatever the
     * chosen accessor produces. No result is kept, so each call runs the accessor afresh.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getCashAdvanceLineItemsFeeApplied2(this.service);
            case 1:
                return LocalisationService.getCashAdvanceLineItemsTotalPayback2(this.service);
            case 2:
                // Example: constructing with index 2 makes every invoke return
                // getCashAdvanceLineItemsPercentage2(service).
                return LocalisationService.getCashAdvanceLineItemsPercentage2(this.service);
            case 3:
                return LocalisationService.getTapToPayConnectedErrorMessage2(this.service);
            case 4:
                return LocalisationService.getCashAdvanceLineItemsMinimumRepayment2(this.service);
            case 5:
                return LocalisationService.getCashAdvanceLineItemsPeriod2(this.service);
            case 6:
                return LocalisationService.getCashAdvanceLineItemsMonths2(this.service);
            case 7:
                return LocalisationService.getCashAdvanceLineItemsTnc2(this.service);
            case 8:
                return LocalisationService.getCashAdvanceLineItemsFaq2(this.service);
            case 9:
                return LocalisationService.getCashAdvanceMerchantCardApplyTitle2(this.service);
            case 10:
                return LocalisationService.getCashAdvanceMerchantCardApplyBody2(this.service);
            case 11:
                return LocalisationService.getPrivacyPolicyHighlight2(this.service);
            case 12:
                // Branch names here mix getter-style and plain accessor names. The index alone
                // decides which one runs, so the naming has no effect on dispatch.
                return LocalisationService.cashAdvanceMerchantCardApplyIneligibleTitle(this.service);
            case 13:
                return LocalisationService.cashAdvanceMerchantCardApplyIneligibleBody(this.service);
            case 14:
                return LocalisationService.getTapToPayConnectedErrorPriCTA2(this.service);
            case 15:
                return LocalisationService.getCashAdvanceMerchantCardInProgressTitle2(this.service);
            case 16:
                return LocalisationService.cashAdvanceMerchantCardInProgressBody(this.service);
            case 17:
                return LocalisationService.getCashAdvanceMerchantCardInProgressAmountTitle2(this.service);
            case 18:
                return LocalisationService.getCashAdvanceMerchantCardInProgressAmountBody2(this.service);
            case 19:
                return LocalisationService.cashAdvanceMerchantCardOffersAvailableTitle(this.service);
            case 20:
                return LocalisationService.getCashAdvanceMerchantCardOffersAvailableBody2(this.service);
            case 21:
                return LocalisationService.getCashAdvanceMerchantCardInformationRequiredTitle2(this.service);
            case 22:
                return LocalisationService.cashAdvanceMerchantCardInformationRequiredBody(this.service);
            case 23:
                return LocalisationService.getBusinessTitle2(this.service);
            case 24:
                return LocalisationService.getCashAdvanceMerchantCardSignAgreementTitle2(this.service);
            case 25:
                return LocalisationService.getConnectReaderTitle2(this.service);
            case 26:
                return LocalisationService.getCashAdvanceMerchantCardSignAgreementBody2(this.service);
            case 27:
                return LocalisationService.cashAdvanceMerchantCardSignDocumentTitle(this.service);
            case 28:
                return LocalisationService.getCashAdvanceMerchantCardSignDocumentBody2(this.service);
            // Covers index 29 and any out-of-range value, so an index of 40 or -1 also returns
            // getCashAdvanceMoneyOnTheWayTitle2.
            default:
                return LocalisationService.getCashAdvanceMoneyOnTheWayTitle2(this.service);
        }
    }
}
