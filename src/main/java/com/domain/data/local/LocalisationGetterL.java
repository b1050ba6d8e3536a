/*
 * Exposes a single LocalisationService accessor through the Kotlin Function0 interface, chosen by
 * the index given at construction. invoke repeats the switch on every call, and indices outside 0
 * to 28 fall back to getConnectYourWisePadButtonTrouble2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterL implements Function0 {
    /**
     * Fixed after construction, so repeated invokes take the same case. For example, index 6 calls
     * taxesMultiple and index 18 calls getConnectYourWisePadButtonConnecting2.
     */
    public final int index;
    /**
     * The sole argument passed to the chosen accessor. It is not null-checked in this class.
     */
    public final LocalisationService service;

    /**
     * No bounds check on index. Any int is valid input, because unlisted values resolve through
     * the default branch.
     */
    public LocalisationGetterL(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The accessor runs lazily here and again on every call, with no cached result. Its value is
     * returned typed as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 have their own case. 29, -4 and every other unlisted int return
        // getConnectYourWisePadButtonTrouble2 via default.
        switch (index) {
            case 0: return LocalisationService.getRewardsOffersOnlineOnly2(service);
            case 1: return LocalisationService.getRewardsOffersOnlineAndInStore2(service);
            case 2: return LocalisationService.getRewardsOffersStoreOnly2(service);
            case 3: return LocalisationService.getRewardsOffersExpiresTitle2(service);
            case 4: return LocalisationService.vouchersTitle(service);
            case 5: return LocalisationService.getVoucherPayWithBalanceCTA2(service);
            case 6: return LocalisationService.taxesMultiple(service);
            case 7: return LocalisationService.connectYourWisePadButtonConnect(service);
            case 8: return LocalisationService.getVoucherPartPayWithBalanceCTA2(service);
            case 9: return LocalisationService.getVoucherYourBalanceTitle2(service);
            case 10: return LocalisationService.voucherCompletePurchaseTitle(service);
            case 11: return LocalisationService.getVouchersSectionActive2(service);
            case 12: return LocalisationService.getVouchersSectionArchived2(service);
            case 13: return LocalisationService.getVouchersInfoMessage2(service);
            case 14: return LocalisationService.voucherPurchaseTitle(service);
            case 15: return LocalisationService.voucherPurchasePaidWithBalance(service);
            case 16: return LocalisationService.getVoucherPurchasePaidWithCard2(service);
            case 17: return LocalisationService.voucherPurchaseRemaining(service);
            case 18: return LocalisationService.getConnectYourWisePadButtonConnecting2(service);
            case 19: return LocalisationService.getTransactionOnlyTitle2(service);
            case 20: return LocalisationService.getVoucherPurchaseCtaReport2(service);
            case 21: return LocalisationService.getVoucherPurchaseCtaUseVoucher2(service);
            case 22: return LocalisationService.getVoucherPurchaseFailed2(service);
            case 23: return LocalisationService.getReferralsDisabledTitle2(service);
            case 24: return LocalisationService.getReferralsDisabledBody2(service);
            case 25: return LocalisationService.getPostagePayCTA2(service);
            case 26: return LocalisationService.getPostageCardInformation2(service);
            case 27: return LocalisationService.getPostageShippingInfo2(service);
            case 28: return LocalisationService.getPostageAddressConfirmed2(service);
            default: return LocalisationService.getConnectYourWisePadButtonTrouble2(service);
        }
    }
}
