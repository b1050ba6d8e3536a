/*
 * Defers one static LocalisationService accessor behind the Kotlin Function0 interface, with a
 * constructor-supplied index choosing which accessor. Each invoke runs the switch again, and
 * unlisted indices all map to getRewardsOffersAffiliateAlertProceedTitle2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterJ implements Function0 {
    /**
     * Cannot change after construction, so it locks in one accessor. For example, index 3 calls
     * showOptions and index 15 calls getClosedOptions2.
     */
    public final int index;
    /**
     * Forwarded to the chosen accessor every time invoke runs. This class keeps only the
     * reference.
     */
    public final LocalisationService service;

    /**
     * Index is stored without validation. The switch's default branch handles any value outside 0
     * to 28.
     */
    public LocalisationGetterJ(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * The result is returned typed as Object because Function0 is implemented without a type
     * argument. Calling twice runs the accessor twice, since no value is kept.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 are listed. Index 29 or -1, for example, falls to default and calls
        // getRewardsOffersAffiliateAlertProceedTitle2.
        switch (index) {
            case 0: return LocalisationService.getCodeRedeemedBody2(service);
            case 1: return LocalisationService.rewardsOffersTitle(service);
            case 2: return LocalisationService.getRewardsOffersIntroTitle2(service);
            case 3: return LocalisationService.showOptions(service);
            case 4: return LocalisationService.rewardsOffersIntroBody(service);
            case 5: return LocalisationService.getRewardsOffersIntroPrimary2(service);
            case 6: return LocalisationService.rewardsOffersIntroSecondary(service);
            case 7: return LocalisationService.getRewardsOffersSectionsOneTime2(service);
            case 8: return LocalisationService.rewardsOffersSectionsMore(service);
            case 9: return LocalisationService.getRewardsSeeMore2(service);
            case 10: return LocalisationService.getYourDevicesTitle2(service);
            case 11: return LocalisationService.rewardsOffersBottomSheetTitle(service);
            case 12: return LocalisationService.rewardsOffersBottomSheetBody(service);
            case 13: return LocalisationService.getRewardsOffersPillBody2(service);
            case 14: return LocalisationService.getRewardsOffersPillBodyHighlight2(service);
            case 15: return LocalisationService.getClosedOptions2(service);
            case 16: return LocalisationService.getRewardsOffersAlertsClaimedTitle2(service);
            case 17: return LocalisationService.getRewardsOffersAlertsClaimedBody2(service);
            case 18: return LocalisationService.getRewardsOffersAffiliateSectionDetails2(service);
            case 19: return LocalisationService.getRewardsOffersAffiliateSectionTnC2(service);
            case 20: return LocalisationService.rewardsOffersAffiliateItemSubtitle(service);
            case 21: return LocalisationService.getConnectYourWisePadTitle2(service);
            case 22: return LocalisationService.getRewardsOffersVoucherItemSubtitle2(service);
            case 23: return LocalisationService.getRewardsOffersAffiliateSingleUseTitle2(service);
            case 24: return LocalisationService.rewardsOffersAffiliateSingleUseBody(service);
            case 25: return LocalisationService.getRewardsOffersAffiliateDaysLeftTitle2(service);
            case 26: return LocalisationService.getRewardsOffersAffiliateDaysLeftSubtitle2(service);
            case 27: return LocalisationService.getCreateNew2(service);
            case 28: return LocalisationService.getUrlConnectingYourTerminal2(service);
            default: return LocalisationService.getRewardsOffersAffiliateAlertProceedTitle2(service);
        }
    }
}
