/*
 * Pairs a LocalisationService with a fixed selector and offers the pair as a Kotlin Function0
 * whose invoke yields one value from the service. The selector drives a switch with thirty
 * branches. Each branch hands the stored service to a static LocalisationService method and
 * returns that result as an Object. invoke caches nothing, so the selected method runs on every
 * call.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Fields are set once in the constructor and never reassigned, so repeated calls on one instance
 * follow the same branch. Being a raw Function0, invoke returns Object, and the caller casts it.
 */
public final class LocalisationLookup5 implements Function0 {
    /**
     * Forwarded to the static method chosen by the selector. It is not null-checked here, so null
     * handling rests with that method.
     */
    public final LocalisationService service;
    /**
     * 0 through 28 select explicit cases. Every other value, including anything negative, ends up
     * at the default.
     */
    public final int id;

    /**
     * No check rejects an out-of-range id, so it is stored and later resolves to the default
     * branch. The order of the two stores is immaterial.
     */
    public LocalisationLookup5(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Because every case returns, cases never fall through. Example: id 12 returns
        // getSelnoDexFeesTitle, and id 26 returns getWisePOSConnectedTitle.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getCardPinDisplayForHighlight(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getFormMandatoryTitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getReplaceCardScreenTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getReplaceCardPrimaryCTA(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getReplaceCardReasonHeader(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.replaceCardReplaceTitle(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.replaceCardReplaceSubtitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getReplaceCardLostTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getReplaceCardLostSubtitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getReplaceCardStolenTitle(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getConnectIntegration(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getReplaceCardStolenSubtitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getSelnoDexFeesTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getLaunchRegister(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getTagsListTitle(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.tagsCreateCTA(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getTagsCreateTitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getTagsDeletedTitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getTagsDeletedBody(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getTagsEditTitle(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getConnectedIntegration(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getChangePinTitle(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getChangePinNew(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getPinChangedAlertTitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getLaunchHaveAccount(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getPinChangedAlertBody(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getWisePOSConnectedTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getAccessoriesUpsellTitle(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getAccessoriesUpsellBody(this.service);
            // Serves id 29 and any unmatched value, such as -6 or 31, each giving
            // getAccessoriesPrimaryCTA. Adding a case above for a given value removes it from this
            // branch.
            default:
                return com.domain.data.local.LocalisationService.getAccessoriesPrimaryCTA(this.service);
        }
    }
}
