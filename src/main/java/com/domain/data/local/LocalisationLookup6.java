/*
 * Exposes one LocalisationService, together with an integer chosen at construction, as a
 * zero-argument Kotlin function. Calling invoke runs a switch on that integer, which picks one of
 * thirty branches. Each branch passes the stored service to a static LocalisationService method
 * and returns its result as an Object. Since nothing is cached, each invoke call repeats the
 * lookup.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Only the constructor writes the two final fields, so an instance always lands on the same
 * branch. The raw Function0 type means invoke hands back an Object that callers must cast.
 */
public final class LocalisationLookup6 implements Function0 {
    /**
     * Becomes the single argument of the selected static method. No null check is done here, so a
     * null service is forwarded and its outcome depends on that method.
     */
    public final LocalisationService service;
    /**
     * Cases are defined for 0 through 28. Values below 0 or above 28 fall to the default branch.
     */
    public final int id;

    /**
     * Any int is accepted for id, so bad input goes unnoticed until invoke returns the default
     * branch's value. The two assignments can be in either order.
     */
    public LocalisationLookup6(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Each case returns, ruling out fall-through. Traced examples: id 9 returns
        // getReaderOptions, and id 28 returns getBlockScreenAccountSuspendedBody.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getPaymentTippingTitle(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.paymentTippingBody(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getPaymentTippingOptionsTitle(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.paymentTippingOptionsCharge(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getPaymentTippingAlertTitle(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.paymentTippingAlertMessage(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getBlockScreenAccountSuspendedSubtitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getPaymentTippingAlertPriCTA(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.paymentTippingAlertSecCTA(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getReaderOptions(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getReaderOrders(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getMagicLinkBody(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getReaderMyDevices(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getReaderCTADisconnect(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getReaderCTAForget(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getReaderCTAConnect(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.readerCtaTroubleShooting(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getDashVisitStore(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getReaderTimeoutTitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getReaderTimeoutBody(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getRequestsCreate(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getReceiptNameTitle(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getReceiptVATTitle(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getMagicLinkVerificationCode(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getReceiptAddress(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getBusinessAddressTitle(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.receiptAddressBody(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getReceiptSetupInfo(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getBlockScreenAccountSuspendedBody(this.service);
            // Reached by id 29 and every value the cases omit, e.g. -8 or 45, all returning
            // getReceiptSetupName. A matching case added above redirects its value away from here.
            default:
                return com.domain.data.local.LocalisationService.getReceiptSetupName(this.service);
        }
    }
}
