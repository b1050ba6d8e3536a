/*
 * Exposes a LocalisationService, paired with a fixed integer selector, as a Kotlin Function0 so
 * that one value can be pulled from the service on demand. The constructor records both inputs.
 * invoke switches on the selector to pick one of thirty branches, each passing the stored service
 * to a static LocalisationService method and returning the outcome as an Object. Results are not
 * stored, so each invoke repeats the call.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Fields are final and assigned once in the constructor, so a single instance always dispatches to
 * the same branch. With Function0 used raw, the declared result of invoke is Object, and a caller
 * must cast it to the selected method's actual type.
 */
public final class LocalisationLookup12 implements Function0 {
    /**
     * The argument given to the selected static method on every invoke. It is not checked for null
     * here, so null handling is whatever that method does.
     */
    public final LocalisationService service;
    /**
     * Each of 0 through 28 has a dedicated case. Any value outside that range, above or below, is
     * sent to the default.
     */
    public final int id;

    /**
     * No range or null checks are made, so construction always succeeds. An out-of-range id only
     * becomes visible when invoke returns the default branch's value.
     */
    public LocalisationLookup12(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Each case returns, so control never spills into a following case. Worked cases: id 0
        // returns teamsV2EditOptionsAdminBody, and id 17 returns
        // resolveTeamsV2EditOptionsTaxWriteAccessBody.
        switch (this.id) {
            // Index 0 is matched exactly like any other case. The switch gives it no special
            // meaning.
            case 0:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsAdminBody(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsPaymentLinksTitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getConfigStateDescTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsPaymentLinksBody(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsPaymentSubscriptionTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsPaymentSubscriptionBody(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAllSubscriptionsTitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsAllSubscriptionsBody(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getNotFreeReaderPriCTA(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsManagePosProductTitle(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsManagePosProductBody(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsBalanceVisibilityTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsBalanceVisibilityBody(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAccessToReportsTitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.configStateDescBody(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAccessToReportsBody(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsTaxWriteAccessTitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.resolveTeamsV2EditOptionsTaxWriteAccessBody(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAllPaymentLinksTitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getDashDeleteAccount(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAllPaymentLinksBody(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsRefundsTitle(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsRefundsBody(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAllTransactionsTitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsAllTransactionsBody(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsFreezeTitle(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getConfigTaxOptionsTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsFreezeBody(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getTeamsV2EditCtaSharePin(this.service);
            // Collects id 29 plus every value the cases above miss, such as -1 or 64, and each of
            // them produces getTeamsV2EditCtaPasscode. Once a matching case is added above, that
            // id no longer reaches this line.
            default:
                return com.domain.data.local.LocalisationService.getTeamsV2EditCtaPasscode(this.service);
        }
    }
}
