/*
 * Holds a LocalisationService and an integer selector and presents them as a Kotlin Function0, so
 * one value can be read from the service when the function is invoked. The switch inside invoke
 * chooses among thirty branches. Each branch passes the stored service to a static
 * LocalisationService method and returns the result as an Object. No value is cached, so every
 * invoke triggers a fresh call.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * The constructor is the only writer of the two final fields, so the branch an instance takes
 * never changes. Since Function0 is raw, invoke's result is an Object that the caller has to cast.
 */
public final class LocalisationLookup3 implements Function0 {
    /**
     * Given to the static method that the selector picks. There is no null guard here, so a null
     * service is passed on and its effect depends on that method.
     */
    public final LocalisationService service;
    /**
     * Matched against cases 0 to 28. Anything else, negative or larger than 28, takes the default
     * branch.
     */
    public final int id;

    /**
     * Construction never rejects an id. An out-of-range value is kept and later yields the default
     * branch, and swapping the two assignments would change nothing.
     */
    public LocalisationLookup3(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // With a return in every case, control cannot run on into the next case. For instance, id
        // 2 reaches resolvePhysicalCardTitle, and id 19 reaches formEnterPlaceholder.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getCardAddToPayTitle(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getCardAddToPaySubtitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.resolvePhysicalCardTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getPhysicalCardBody(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.physicalCardCta(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getFormSmartTapToPay(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.headerDeleteCollectionName(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getNameRequiredAlertTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getGPayInfoAlertTitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getGPayInfoAlertMessage(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.cardSetUpTitle(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getCardSetUpBody(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getCardSetUpCTA(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getCardInWalletTitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getCardInWalletBody(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.orderPhysicalCardCTA(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getOrderPhysicalCardTitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getOrderPhysicalCardSubtitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getHeaderAddToGridTitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.formEnterPlaceholder(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getCardFrozenAlertTitle(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getCardFrozenAlertMessage(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.cardUnFrozenAlertTitle(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getCardUnFrozenAlertMessage(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getCardVerificationTitle(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.cardVerificationTitleNew(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getCardVerificationInfoMessage(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getCardPasscodeDisplayForMessage(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getCardPinDisplayForMessage(this.service);
            // Receives id 29 and every unlisted value, such as -4 or 77, each returning
            // headerNewGridTitle. Adding a case above for a value stops that value from landing
            // here.
            default:
                return com.domain.data.local.LocalisationService.headerNewGridTitle(this.service);
        }
    }
}
