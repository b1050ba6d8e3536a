/*
 * Stores a LocalisationService and an index, and on each Kotlin Function0 invoke calls the static
 * accessor that index selects. 29 indices have their own accessor, and every other value gets
 * rewardsOffersNoActiveVouchers, so invoke always returns some accessor's result.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterK implements Function0 {
    /**
     * Set once and final, so an instance always takes the same branch. For example, index 10 calls
     * taxesInclusive and index 22 calls getTaxesExclusive2, so two instances are needed to reach
     * both.
     */
    public final int index;
    /**
     * The object every selected accessor is called with. It is held as given, with no null check
     * here.
     */
    public final LocalisationService service;

    /**
     * Accepts any int. Out-of-range values are not rejected here, because invoke's default branch
     * still resolves them.
     */
    public LocalisationGetterK(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The accessor runs on each call, not at construction, and nothing is cached. The value comes
     * back as Object because Function0 is used without a type argument.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Explicit cases are 0 to 28. Index 29 and any value beyond that range, negative or large,
        // go to default and return rewardsOffersNoActiveVouchers.
        switch (index) {
            case 0: return LocalisationService.getRewardsOffersAffiliateAlertProceedBody2(service);
            case 1: return LocalisationService.rewardsOffersAffiliateAlertProceedCtaPrimary(service);
            case 2: return LocalisationService.getConnectYourWisePadBodyPart12(service);
            case 3: return LocalisationService.getRewardsOffersAffiliateAlertProceedCtaSecondary2(service);
            case 4: return LocalisationService.getRewardsOffersAffiliateAlertCompleteTitle2(service);
            case 5: return LocalisationService.getRewardsOffersAffiliateAlertCompleteBody2(service);
            case 6: return LocalisationService.getRewardsOffersAffiliateAlertCompleteCta2(service);
            case 7: return LocalisationService.rewardsOffersGiftCardDetailInfoTitle(service);
            case 8: return LocalisationService.rewardsOffersGiftCardDetailInfoBody(service);
            case 9: return LocalisationService.getRewardsOffersGiftCardDetailInfoBodyHighlights2(service);
            case 10: return LocalisationService.taxesInclusive(service);
            case 11: return LocalisationService.getRewardsOffersGiftCardSelectedVoucherTitle2(service);
            case 12: return LocalisationService.rewardsOffersGiftCardSelectedVoucherSubtitle(service);
            case 13: return LocalisationService.getConnectYourWisePadBodyPart22(service);
            case 14: return LocalisationService.rewardsOffersGiftCardUnselectedVoucherTitle(service);
            case 15: return LocalisationService.rewardsOffersGiftCardUnselectedVoucherSubtitle(service);
            case 16: return LocalisationService.rewardsOffersGiftCardCtaSelectAmount(service);
            case 17: return LocalisationService.getRewardsOffersGiftCardCtaPurchaseAmount2(service);
            case 18: return LocalisationService.getRewardsOffersVoucherUseBy2(service);
            case 19: return LocalisationService.getRewardsOffersPurchaseCompleteBody2(service);
            case 20: return LocalisationService.getRewardsOffersPurchaseCompleteCtaPrimary2(service);
            case 21: return LocalisationService.getRewardsOffersPurchaseCompleteTitle2(service);
            case 22: return LocalisationService.getTaxesExclusive2(service);
            case 23: return LocalisationService.getRewardsOffersTransactionPillTitle2(service);
            case 24: return LocalisationService.dashWorkingCapital(service);
            case 25: return LocalisationService.getShopDownloadFailedAlertCTA2(service);
            case 26: return LocalisationService.getDeleteCategoryAlertTitle2(service);
            case 27: return LocalisationService.resolveRewardsOffersTransactionPillBody(service);
            case 28: return LocalisationService.getRewardsOffersTransactionPillCta2(service);
            default: return LocalisationService.rewardsOffersNoActiveVouchers(service);
        }
    }
}
