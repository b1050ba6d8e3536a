/*
 * Dispatches an index fixed at construction to one of thirty static LocalisationService accessors,
 * so one Function0 class acts as many zero-argument suppliers. An instance records a service and
 * an index. Each invoke call switches on the index, calls the selected accessor with the stored
 * service and returns the result unchanged. Both fields are final, so the branch an instance uses
 * never changes.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerL implements Function0 {
    /**
     * Chooses the branch. 0 to 28 are named cases, and every other int, negative or above 28,
     * falls to the default.
     */
    public final int index;
    /**
     * Handed unchanged to whichever accessor the index picks. This class reads nothing from it.
     */
    public final LocalisationService service;

    public LocalisationCallerL(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Function0 is used raw, so invoke returns Object and the caller must know what its index
     * yields. The accessor runs on every call, because no result is kept.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.getLineTotalPayout2(this.service);
            case 1:
                return LocalisationService.activityOfflinePillTitle(this.service);
            case 2:
                return LocalisationService.getSingleTagAlertCTA2(this.service);
            case 3:
                return LocalisationService.getAccountTypeUpsellBody2(this.service);
            case 4:
                return LocalisationService.getAccountTypePremiumUpsellTitle2(this.service);
            case 5:
                return LocalisationService.getAccountTypePremiumUpsellBody2(this.service);
            case 6:
                return LocalisationService.getAccountTypeUpsellCtaUpgrade2(this.service);
            case 7:
                return LocalisationService.getAccountTypeUpsellMyAccountTitle2(this.service);
            case 8:
                return LocalisationService.getAccountTypeUpsellMyAccountPremiumTitle2(this.service);
            case 9:
                return LocalisationService.getAccountTypeUpsellMyAccountBody2(this.service);
            case 10:
                return LocalisationService.getAccountTypeUpgradedTitle2(this.service);
            case 11:
                return LocalisationService.accountTypeUpgradedBody(this.service);
            case 12:
                return LocalisationService.getAccountTypeUpgradedPremiumBody2(this.service);
            case 13:
                return LocalisationService.getActivityOfflinePillMessage2(this.service);
            case 14:
                // Example: index 14 reaches this branch, so that instance returns
                // infoTeamTitle(service) each time it is invoked.
                return LocalisationService.infoTeamTitle(this.service);
            case 15:
                return LocalisationService.getAccountTypeUpgradedSecCTA2(this.service);
            case 16:
                return LocalisationService.getS700LaunchTitle2(this.service);
            case 17:
                return LocalisationService.getS700LaunchTitleHighlight2(this.service);
            case 18:
                return LocalisationService.getS700LaunchSubtitle2(this.service);
            case 19:
                return LocalisationService.getS700LaunchPriCTA2(this.service);
            case 20:
                return LocalisationService.getS700LaunchSecCTA2(this.service);
            case 21:
                return LocalisationService.orderS700Title(this.service);
            case 22:
                return LocalisationService.getOrderS700Body2(this.service);
            case 23:
                return LocalisationService.orderS700Features(this.service);
            case 24:
                return LocalisationService.getHomeShowBalance2(this.service);
            case 25:
                return LocalisationService.getOrderS700PriCTA2(this.service);
            case 26:
                return LocalisationService.getInfoTeamBody2(this.service);
            case 27:
                return LocalisationService.getOrderS700SecCTA2(this.service);
            case 28:
                return LocalisationService.getOrderS700LoyaltyTnCTitle2(this.service);
            // Taken by 29 and any out-of-range index, so an invalid index returns this default
            // accessor's result instead of throwing.
            default:
                return LocalisationService.getOrderS700LoyaltyTitle2(this.service);
        }
    }
}
