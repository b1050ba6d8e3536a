/*
 * Wraps one LocalisationService and a fixed integer selector as a zero-argument Kotlin function
 * whose invoke reads one value from that service. The constructor stores both inputs. invoke sends
 * the selector through a switch to one of thirty branches, and each branch calls a static
 * LocalisationService method with the stored service and returns its result as an Object. Nothing
 * is cached, so every invoke call runs the selected method again.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and set only by the constructor, so one instance takes the same branch on
 * every call. Function0 is used raw, so invoke is typed to return Object, and callers must cast to
 * whatever the selected method yields.
 */
public final class LocalisationLookup1 implements Function0 {
    /**
     * Passed as the only argument to whichever static method id selects. There is no null check
     * here, so how a null service behaves depends on that method.
     */
    public final LocalisationService service;
    /**
     * Values 0 through 28 each have their own case. Every other int, negative or 29 and above,
     * goes to the default branch.
     */
    public final int id;

    /**
     * The two assignments are independent, so their order does not matter. id is not
     * range-checked, so a bad value is accepted here and only shows up later as the default
     * result.
     */
    public LocalisationLookup1(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Each case returns at once, so no branch falls into the next. For example, an instance
        // built with id 5 calls lineCardCountry, and one built with id 14 calls lineTotal.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getLineNet(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getBlockScreenMemberBody(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getLineTransactionAmount(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getLineCapitalPayback(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getLineCardType(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.lineCardCountry(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getLineLastFour(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getLineRewardDiscount(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getLineLoyaltyDiscount(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getLineMultipleDiscounts(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getTitleRequests(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getLineTotalDiscounts(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getBlockScreenAdditionalInfoTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getMultipleTagsAlertBody(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.lineTotal(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getLinePnP(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getLineCardReader(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getLinePaymentsReceived(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getLineInclusiveTag(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getLineRefundsMade(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.lineRemaining(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getSelectCountry(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getBlockScreenAdditionalInfoSubtitle(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getLineTaxes(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getLineGrossProfit(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getLineDiscounts(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getLineTips(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.lineCostOfSales(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getLineTipsReceived(this.service);
            // Reached by id 29 and by any out-of-range value such as -1 or 500, so all of them
            // call lineReaderBumper. A new numbered case added above takes its id away from this
            // branch.
            default:
                return com.domain.data.local.LocalisationService.lineReaderBumper(this.service);
        }
    }
}
