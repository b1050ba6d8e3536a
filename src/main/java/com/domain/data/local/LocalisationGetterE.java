/*
 * Exposes one LocalisationService accessor as a Kotlin Function0. The index given to the
 * constructor chooses which static accessor invoke calls with the stored service, and indices
 * outside 0 to 28 all map to getPrinterSupportBody2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterE implements Function0 {
    /**
     * Fixed for the life of the instance. For example, index 14 always calls
     * receiptHeaderDescription and index 27 always calls getLocationPermissionBody2.
     */
    public final int index;
    /**
     * Forwarded to the accessor on every invoke. This class never replaces it and never checks it
     * for null.
     */
    public final LocalisationService service;

    public LocalisationGetterE(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * No result is stored, so each call runs the accessor afresh. The return type is Object
     * because Function0 carries no type argument here.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 28 have explicit cases. Any other value, including 29 and negatives, falls
        // through to default and calls getPrinterSupportBody2.
        switch (index) {
            case 0: return LocalisationService.getReportCash2(service);
            case 1: return LocalisationService.getReportNumTransactionsSingle2(service);
            case 2: return LocalisationService.getReportNumTransactionsMultiple2(service);
            case 3: return LocalisationService.getReportDownloadCTA2(service);
            case 4: return LocalisationService.getReportTransactionsTitle2(service);
            case 5: return LocalisationService.getDeviceUnsupportedBody2(service);
            case 6: return LocalisationService.getVatDisabledAlertCTA2(service);
            case 7: return LocalisationService.getMerchantAccessTitle2(service);
            case 8: return LocalisationService.getMerchantAccessBody2(service);
            case 9: return LocalisationService.getMerchantAccessCtaPrimary(service);
            case 10: return LocalisationService.getMerchantAccessCTASecondary2(service);
            case 11: return LocalisationService.getReceiptBuilderTitle2(service);
            case 12: return LocalisationService.getReceiptBuilderDate2(service);
            case 13: return LocalisationService.getReceiptBuilderTime2(service);
            case 14: return LocalisationService.receiptHeaderDescription(service);
            case 15: return LocalisationService.getReceiptHeaderTotal2(service);
            case 16: return LocalisationService.getBluetoothPermissionBody2(service);
            case 17: return LocalisationService.getReceiptItemConfirmed2(service);
            case 18: return LocalisationService.getTapToPayTermsScreenTitle2(service);
            case 19: return LocalisationService.getReceiptItemDebited2(service);
            case 20: return LocalisationService.getReceiptItemRefundInfo2(service);
            case 21: return LocalisationService.getReceiptItemEarned2(service);
            case 22: return LocalisationService.receiptItemLink(service);
            case 23: return LocalisationService.getReceiptItemSybeVex2(service);
            case 24: return LocalisationService.getReceiptItemRetain2(service);
            case 25: return LocalisationService.getReceiptItemThanks2(service);
            case 26: return LocalisationService.receiptItemVerification(service);
            case 27: return LocalisationService.getLocationPermissionBody2(service);
            case 28: return LocalisationService.getPrinterSupportTitle2(service);
            default: return LocalisationService.getPrinterSupportBody2(service);
        }
    }
}
