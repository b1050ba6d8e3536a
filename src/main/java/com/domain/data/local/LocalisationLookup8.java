/*
 * Presents a LocalisationService and a fixed integer selector as a zero-argument Kotlin function
 * that yields one value from the service. invoke switches on the selector across thirty branches.
 * Each branch passes the stored service to a static LocalisationService method and returns that
 * value as an Object. No result is cached, so each invoke makes the call anew.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * The final fields are assigned once, so a single instance dispatches identically on every call.
 * Since the raw Function0 is implemented, invoke is declared to return Object, and callers must
 * cast.
 */
public final class LocalisationLookup8 implements Function0 {
    /**
     * Supplied to the static method the selector chooses. There is no null guard here, so a null
     * service is passed along and its effect depends on that method.
     */
    public final LocalisationService service;
    /**
     * 0 through 28 have explicit cases. Any other value, whether negative or above 28, is routed
     * to the default.
     */
    public final int id;

    /**
     * Takes any int without validation, so a wrong id only becomes apparent through the default
     * branch's result. The two assignments are order-independent.
     */
    public LocalisationLookup8(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Every case returns, so none continues into the next. Tracing: id 5 returns
        // getMagicLinkErrorTitle, and id 21 returns getAcceptAmexString.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.receiptSetupAddress(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.getReceiptSetupSwitchSectionTitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getReceiptSetupSwitchSectionAddress(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getReceiptSetupSwitchSectionAutoPrint(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.getReceiptSetupVAT(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getMagicLinkErrorTitle(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getReceiptNameUpdatedTitle(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getReceiptNameUpdatedBody(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.getReceiptAddressUpdatedTitle(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.getBlockScreenReviewProcess(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getReceiptAddressUpdatedBody(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getReceiptVatUpdatedTitle(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getReceiptVatUpdatedBody(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getReceiptVatAddressUpdatedTitle(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getReceiptVatAddressUpdatedBody(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getReceiptAddressDisabledInfoTitle(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getReceiptAddressDisabledInfoBody(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.magicLinkErrorBody(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getReceiptAddressDisabledTitle(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getReceiptAddressDisabledBody(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getBlockScreenReviewEmail(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getAcceptAmexString(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getPaymentSetupBody(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getPaymentChangeAlertTitle(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.getPaymentChangeAcceptedBody(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getPaymentChangeNotAcceptedBody(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getPaymentReceivedTitle(this.service);
            case 27:
                return com.domain.data.local.LocalisationService.getPaymentReceivedSubtitle(this.service);
            case 28:
                return com.domain.data.local.LocalisationService.getPaymentProcessingTitle(this.service);
            // Picks up id 29 and all values outside 0 to 28, such as -1 or 150, each returning
            // getConfigBranding. A case added above for a value means that value no longer reaches
            // here.
            default:
                return com.domain.data.local.LocalisationService.getConfigBranding(this.service);
        }
    }
}
