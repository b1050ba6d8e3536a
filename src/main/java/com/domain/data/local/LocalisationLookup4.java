/*
 * Packages a LocalisationService with a fixed integer selector as a zero-argument Kotlin function
 * that reads a single value from the service. At invoke time a switch on the selector chooses one
 * of thirty branches. Each branch calls a static LocalisationService method on the stored service
 * and returns the result as an Object. Results are not kept, so each call runs the chosen method
 * again.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and written once, so an instance is locked to one branch. The raw
 * Function0 declaration makes invoke return Object, and consumers must cast the value themselves.
 */
public final class LocalisationLookup4 implements Function0 {
    /**
     * The value every branch forwards to its static method. It is stored unchecked, so a null
     * service reaches that method as null.
     */
    public final LocalisationService service;
    /**
     * Decides the branch: 0 to 28 have explicit cases, and all remaining ints, including
     * negatives, take the default.
     */
    public final int id;

    /**
     * Accepts every int, so a mistaken id raises no error at construction and only appears as the
     * default branch's result. The two assignments do not depend on each other.
     */
    public LocalisationLookup4(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // No case falls into another because each returns. Traced examples: id 0 calls getLineVat,
        // and id 17 calls getUrlCardReaderFaq.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getLineVat(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getLinePaymentPlan(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.updateFailedTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getBlockScreenAdditionalInfoBody(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getMagicLinkTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getUpdateFailedBody(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getInternetErrorTitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getInternetErrorBody(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getTerminalBatteryTitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getTerminalBatteryBody(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.terminalErrorTitle(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getEmailMismatchError(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getPaymentUseDeviceTitle(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getPaymentUseDeviceLongSubtitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getBlockScreenAdditionalInfoCta(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.paymentRequestTitle(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getMagicLinkPrimaryAction(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getUrlCardReaderFaq(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.paymentRequestLongSubtitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.resolvePaymentReaderTitle(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getPaymentReaderConnected(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getPaymentReaderNotConnected(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getPaymentCashTitle(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getPaymentCashSubtitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.paymentCashLongSubtitle(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getBlockScreenAccountSuspendedTitle(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getPaymentTapToPayTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getPaymentTapToPaySubtitle(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getPaymentTapToPayHighlight(this.service);
            // Used for id 29 and for any value outside 0 to 28, like -1 or 200, all returning
            // getMagicLinkSecondaryAction. A newly added case above pulls its value out of this
            // path.
            default:
                return com.domain.data.local.LocalisationService.getMagicLinkSecondaryAction(this.service);
        }
    }
}
