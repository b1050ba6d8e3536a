/*
 * Turns a LocalisationService and a fixed integer selector into a zero-argument Kotlin function
 * that fetches one value from the service. invoke maps the selector through a switch onto one of
 * thirty branches. Each branch calls a static LocalisationService method with the stored service
 * and returns its result as an Object. Because nothing is remembered between calls, each invoke
 * runs the selected method afresh.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Neither field can change after construction, so every call on one instance reaches the same
 * branch. The raw Function0 interface fixes the return type of invoke at Object, leaving the cast
 * to the caller.
 */
public final class LocalisationLookup2 implements Function0 {
    /**
     * Handed to whichever static method the selector picks. It is stored as is, with no null
     * check, so a null service is passed straight to that method.
     */
    public final LocalisationService service;
    /**
     * Cases cover 0 through 28. All other values, including negatives, resolve to the default
     * branch.
     */
    public final int id;

    /**
     * Stores any int as the selector without checking it, and the assignment order has no effect.
     * A wrong id therefore surfaces only as the default result.
     */
    public LocalisationLookup2(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Cases return immediately, so there is no fall-through. Example trace: id 10 gives
        // getFormSmartLinks, and id 23 gives getUrlFees.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getReplaceVirtualConfirmationCTA(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getReplacingCardTitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getReplacingCardMessage(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getHeaderEditCollectionName(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getReplaceVirtualSuccessTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getReplaceVirtualSuccessMessage(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getCardTransactionsTitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getCardTransactionsEmptyTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getCardTransactionsEmptyBody(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getCardPaymentMerchantTitle(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getFormSmartLinks(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getCardPaymentTotalTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getCardPaymentDetailTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.cardPaymentRewardTitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getHeaderArrangeCollections(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getCardPaymentRewardAmountTitle(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getCardPaymentUnrecognisedTitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getCardPaymentFraudMessage(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getCardPaymentCategoryTitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getCardPaymentNotesTitle(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getCardPaymentDeclinedTitle(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getCardPaymentVoidedDetail(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getFormSmartReader(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getUrlFees(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getCardPaymentFailedAtTitle(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getDashCreateNewMerchant(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getCardPaymentVoidedAtTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.cardPaymentRefundedAmountTitle(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getCardPaymentRefundDetail(this.service);
            // Taken for id 29 and for any value the cases do not list, e.g. -3 or 30, all of which
            // return getCardPaymentRefundedAtTitle. A case added above for such a value diverts it
            // from here.
            default:
                return com.domain.data.local.LocalisationService.getCardPaymentRefundedAtTitle(this.service);
        }
    }
}
