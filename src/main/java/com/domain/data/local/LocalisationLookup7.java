/*
 * Wraps a LocalisationService and a fixed integer selector as a Kotlin Function0 that retrieves
 * one value from the service when invoked. The selector goes through a switch that picks one of
 * thirty branches. Each branch calls a static LocalisationService method with the stored service
 * and returns the result as an Object. Nothing is stored between calls, so every invoke calls the
 * chosen method again.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Final fields written only by the constructor keep each instance bound to a single branch.
 * Because Function0 is raw, invoke returns Object, and casting is left to the caller.
 */
public final class LocalisationLookup7 implements Function0 {
    /**
     * The argument forwarded to whichever static method the selector picks. It is kept without a
     * null check, so the handling of null is up to that method.
     */
    public final LocalisationService service;
    /**
     * 0 to 28 map to their own cases. All other ints, negatives included, map to the default.
     */
    public final int id;

    /**
     * Construction validates nothing, so an out-of-range id is stored silently and later produces
     * the default branch's result. The store order has no effect.
     */
    public LocalisationLookup7(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // No fall-through is possible since each case returns. Worked examples: id 12 gives
        // allActivityTitle, and id 21 gives accountSetupTitle.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getAccessoriesSecondaryCta(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.mobileNumberDescription(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getReaderAccessoriesItems(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getTeamReportTitle(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.totalTeamSalesTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getMemberReportTitle(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getCardReaderDisconnectTitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getMemberNameTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getPayoutThresholdTitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getUpdateThresholdTitle(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getThresholdTitle(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getEndOfDayToggleTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.allActivityTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getEndOfDayToggleEnable(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getEndOfDayToggleDisable(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getPayoutUnderThresholdTnC(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getPayoutThresholdTnCHighlight(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getPayoutThresholdUpdatedTitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getCardReaderDisconnectBody(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getPayoutThresholdUpdatedMessage(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getPayoutThresholdUpdatedCTA(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.accountSetupTitle(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getAccountProgressPillTitle(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getRecentTransactionsTitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getAccountProgressPillMessage(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getAccountProgressPillHighlight(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getAccountSetupCompletePillTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getAccountSetupCompletePillMessage(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getAccountSetupCompletePillHighlight(this.service);
            // Handles id 29 along with every unlisted value, for example -5 or 88, each producing
            // resolveRequiredToPayYouTitle. Adding a case above for a value takes it out of this
            // catch-all.
            default:
                return com.domain.data.local.LocalisationService.resolveRequiredToPayYouTitle(this.service);
        }
    }
}
