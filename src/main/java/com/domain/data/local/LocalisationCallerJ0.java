/*
 * Maps a constructor-fixed index to one of thirty static LocalisationService accessors, letting
 * one Function0 class stand in for many zero-argument suppliers. The caller gives a service and an
 * index once. invoke switches on the index, calls the matching accessor with the stored service
 * and returns its value. Both fields are final, so an instance's branch never changes.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerJ0 implements Function0 {
    /**
     * Branch key. Cases 0 to 28 are explicit, and every other int, negative or above 28, reaches
     * the default.
     */
    public final int index;
    /**
     * Forwarded unchanged to whichever accessor runs. This class does not touch it otherwise.
     */
    public final LocalisationService service;

    public LocalisationCallerJ0(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Declared as Object because Function0 is raw, so callers rely on knowing the type for their
     * index. Each call invokes the accessor again, since no result is kept.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getSubInformationTitle2(this.service);
            case 1:
                return LocalisationService.getSubReferenceTitle2(this.service);
            case 2:
                return LocalisationService.getFolderRenameTitle2(this.service);
            case 3:
                return LocalisationService.getSubDescriptionTitle2(this.service);
            case 4:
                return LocalisationService.getSubStartedOnTitle2(this.service);
            case 5:
                return LocalisationService.getSubStatusTitle2(this.service);
            case 6:
                return LocalisationService.getSubPeriodTitle2(this.service);
            case 7:
                return LocalisationService.formTitleLastName(this.service);
            case 8:
                return LocalisationService.getSubAmountTitle2(this.service);
            case 9:
                return LocalisationService.getSubDataCollectionTitle2(this.service);
            case 10:
                return LocalisationService.getSubSummaryTitle2(this.service);
            case 11:
                return LocalisationService.getActiveSubsTitle2(this.service);
            case 12:
                return LocalisationService.getInactiveSubsTitle2(this.service);
            case 13:
                return LocalisationService.folderDeleteTitle(this.service);
            case 14:
                return LocalisationService.getSubTotalRevenueTitle2(this.service);
            case 15:
                return LocalisationService.getSubEditTitle2(this.service);
            case 16:
                return LocalisationService.getSubShareTitle2(this.service);
            case 17:
                return LocalisationService.getSubDeactivateTitle2(this.service);
            case 18:
                // Example: an instance built with index 18 returns editDisabledTitle(service)
                // whenever invoked.
                return LocalisationService.editDisabledTitle(this.service);
            case 19:
                return LocalisationService.formTitlePin(this.service);
            case 20:
                return LocalisationService.getUrlAccountTypes2(this.service);
            case 21:
                return LocalisationService.getEditDisabledMessage2(this.service);
            case 22:
                return LocalisationService.getDeactivateSubTitle2(this.service);
            case 23:
                return LocalisationService.getDeactivateSubMessage2(this.service);
            case 24:
                return LocalisationService.getDashBankAccounts2(this.service);
            case 25:
                return LocalisationService.getDeactivateSubCTA2(this.service);
            case 26:
                return LocalisationService.getDeactivatedSubTitle2(this.service);
            case 27:
                return LocalisationService.getDeactivatedSubMessage2(this.service);
            case 28:
                return LocalisationService.getSubFailedPaymentTitle2(this.service);
            // Covers 29 and all out-of-range indices, so a bad index returns
            // getSubActiveSinceTitle2 rather than throwing.
            default:
                return LocalisationService.getSubActiveSinceTitle2(this.service);
        }
    }
}
