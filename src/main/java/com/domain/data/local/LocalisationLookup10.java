/*
 * Packages a LocalisationService and a fixed selector as a Kotlin Function0, so one value can be
 * fetched from the service later without further arguments. Each invoke call maps the selector
 * through a switch onto one of thirty branches. Each branch hands the stored service to a static
 * LocalisationService method and returns that result untouched as an Object. The class keeps no
 * result, so repeated calls run the chosen method each time.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Its fields cannot be reassigned after construction, so one instance is tied to a single branch
 * for its whole life. The raw Function0 type makes invoke return Object, and each caller must cast
 * to the type the chosen method produces.
 */
public final class LocalisationLookup10 implements Function0 {
    /**
     * Forwarded unchanged to the selected static method. It is stored without a null check, so the
     * effect of a null service is left to that method.
     */
    public final LocalisationService service;
    /**
     * Cases exist for 0 to 28 inclusive. Any other value, including negatives, lands on the
     * default.
     */
    public final int id;

    /**
     * No validation happens here: any int is kept as the selector, and the order of the two stores
     * has no effect because neither reads the other.
     */
    public LocalisationLookup10(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Every case ends in a return, so there is no fall-through between cases. Example: id 3
        // reaches getPaymentEmailReceipt, and id 13 reaches faqScreenTitle.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getPaymentProcessingSubtitle(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getFaqSections(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.deleteTagAlertTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getPaymentEmailReceipt(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getPaymentFailedTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getPaymentNeedReceiptCTA(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getPaymentSuccessGetInstant(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.sendingToReaderTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getSendingToReaderSubtitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getSentToReaderTitle(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getSentToReaderBody(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getDeviceReadyTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.configBrandingBody(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.faqScreenTitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getDeviceReadySubtitle(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getPreparingTTPPaymentTitle(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.preparingTTPPaymentSubtitle(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getAwaitingConfirmationTitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getScanQRCodeSubtitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.totalTaxTitle(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getNoTaxAddedTitle(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.sharingLink(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getTerminalPendingShippingInfo(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.terminalTrackingNumber(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getOrderSubmittedTitle(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getConfigLogoUpload(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getTerminalStatusInfoDate(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getTerminalStatusExpected(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getTerminalStatusDelivered(this.service);
            // id 29 arrives here, and so does every value outside 0 to 28, such as -7 or 40, each
            // producing terminalStatusFailed. Giving a new value its own case above removes it
            // from this catch-all.
            default:
                return com.domain.data.local.LocalisationService.terminalStatusFailed(this.service);
        }
    }
}
