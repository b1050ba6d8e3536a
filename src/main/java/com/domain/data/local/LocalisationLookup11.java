/*
 * Binds a LocalisationService to a fixed integer selector and exposes it as a zero-argument Kotlin
 * function. When invoke runs, a switch on the selector picks one of thirty branches. Each branch
 * calls a static LocalisationService method with the stored service and returns what it gives back
 * as an Object. No result is kept between calls, so the method runs again on every invoke.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and only the constructor writes them, so any one instance always follows
 * the same switch branch. Because Function0 appears without a type argument, invoke returns
 * Object, and the caller is responsible for casting.
 */
public final class LocalisationLookup11 implements Function0 {
    /**
     * Sole argument of the static method chosen in invoke. It is kept as given with no null check,
     * so the result of a null service depends entirely on that method.
     */
    public final LocalisationService service;
    /**
     * 0 to 28 each match a case. Negative numbers and numbers from 29 upward match none and take
     * the default.
     */
    public final int id;

    /**
     * Accepts any int for id without checking its range, so an unexpected value is only noticed
     * when invoke returns the default branch's result. The store order is irrelevant.
     */
    public LocalisationLookup11(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Cases return directly instead of breaking, so none can fall into the next. Tracing two
        // values: id 8 yields getTeamsV2CreatePinTitle, and id 20 yields getUrlProductsFAQ.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getTerminalPendingShipmentTitle(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getTerminalPendingShipmentBody(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.terminalDeliveredSubtitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getTerminalDeliveredSubtitleHighlight(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getLinkResentTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getOrderSubmittedBody(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.linkResentBody(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.configPaymentSetup(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getTeamsV2CreatePinTitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getTeamsV2IntroBody(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getTeamsV2IntroCtaPrimary(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getTeamsV2EditTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.teamsV2EditOptionsTypeChangedTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getTeamsV2EditTypeChangedBody(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.teamsV2EditMemberFrozenTitle(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getTeamsV2EditMemberFrozenBody(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getNotFreeReaderTitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.teamsV2EditInfoTitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getTeamsV2EditInfoBody(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.configSectionTipping(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getUrlProductsFAQ(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getTeamsV2EditTypePinNew(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getTeamsV2EditTypeStandardNew(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.teamsV2MemberDeleteConfirmTitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getTeamsV2MemberDeleteConfirmBody(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getTeamsV2MemberDeleteNow(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getTeamsV2MemberDeletedTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.notFreeReaderBody(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getTeamsV2MemberDeletedBody(this.service);
            // Handles id 29 together with everything out of range, for instance -2 or 99, all
            // returning getTeamsV2EditOptionsAdminTitle. Adding a case above for some value steals
            // that value from this branch.
            default:
                return com.domain.data.local.LocalisationService.getTeamsV2EditOptionsAdminTitle(this.service);
        }
    }
}
