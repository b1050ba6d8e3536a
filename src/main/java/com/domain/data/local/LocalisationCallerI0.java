/*
 * Routes an index chosen at construction to one of thirty static LocalisationService accessors, so
 * one Function0 class acts as many zero-argument suppliers. The caller supplies a service and an
 * index up front. invoke switches on the index, passes the stored service to the matching accessor
 * and returns the result unchanged. Since both fields are final, an instance keeps resolving
 * through one branch.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerI0 implements Function0 {
    /**
     * Switch selector. 0 to 28 are handled explicitly, and anything else, negative or larger, uses
     * the default.
     */
    public final int index;
    /**
     * Handed to the chosen accessor without change. This class has no other dependency on it.
     */
    public final LocalisationService service;

    public LocalisationCallerI0(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * The raw Function0 makes the return type Object, so callers must know what their index
     * yields. Every call re-runs the accessor, since nothing is stored.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getMethodUSB2(this.service);
            case 1:
                return LocalisationService.getContinueWithGoogleTitle2(this.service);
            case 2:
                return LocalisationService.getDndInfoTitle2(this.service);
            case 3:
                return LocalisationService.getDndInfoMessage2(this.service);
            case 4:
                return LocalisationService.getTeamMemberSectionTitle2(this.service);
            case 5:
                return LocalisationService.getMerchantOptionKYC2(this.service);
            case 6:
                return LocalisationService.merchantOptionBank(this.service);
            case 7:
                return LocalisationService.getSubsListTitle2(this.service);
            case 8:
                return LocalisationService.getSubsDetailTitle2(this.service);
            case 9:
                return LocalisationService.getSubsStatusActive2(this.service);
            case 10:
                return LocalisationService.getCtaRemoveFromFolder2(this.service);
            case 11:
                return LocalisationService.getSubsStatusDeactivated2(this.service);
            case 12:
                // Example: index 12 reaches this case, and the instance returns
                // resolveSubsStatusNeedAttention(service) each time.
                return LocalisationService.resolveSubsStatusNeedAttention(this.service);
            case 13:
                return LocalisationService.getFormTitleEmail2(this.service);
            case 14:
                return LocalisationService.activeSubsNone(this.service);
            case 15:
                return LocalisationService.getActiveSubsSingle2(this.service);
            case 16:
                return LocalisationService.getActiveSubsMultiple2(this.service);
            case 17:
                return LocalisationService.getCreateSubListCTA2(this.service);
            case 18:
                return LocalisationService.getSubNoDataCollection2(this.service);
            case 19:
                return LocalisationService.getSubNoTaxSelection2(this.service);
            case 20:
                return LocalisationService.getSubFrequencyWeekly2(this.service);
            case 21:
                return LocalisationService.getCtaRemoveFromCollection2(this.service);
            case 22:
                return LocalisationService.getSubFrequencyMonthly2(this.service);
            case 23:
                return LocalisationService.subFrequencyYearly(this.service);
            case 24:
                return LocalisationService.getSubPlanShareMessage2(this.service);
            case 25:
                return LocalisationService.getFormTitleFirstName2(this.service);
            case 26:
                return LocalisationService.getSubPlanReEngageMessage2(this.service);
            case 27:
                return LocalisationService.getSubPlanDetailsMessage2(this.service);
            case 28:
                return LocalisationService.getSubDetailsTitle2(this.service);
            // Applies to 29 and to every index outside 0 to 28, so an invalid index yields
            // getSubNumPaymentsTitle2 instead of an exception.
            default:
                return LocalisationService.getSubNumPaymentsTitle2(this.service);
        }
    }
}
