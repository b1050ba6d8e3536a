/*
 * Resolves one of thirty static LocalisationService accessors from an index supplied once at
 * construction, so a single Function0 class replaces many small suppliers. The caller gives a
 * service and an index. Each invoke call runs the switch, forwards the stored service to the
 * matching accessor and returns its result untouched. With both fields final, an instance is tied
 * to one branch for its whole life.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

public final class LocalisationCallerH0 implements Function0 {
    /**
     * Switch key. Cases 0 to 28 are named, and all other ints, negative or above 28, hit the
     * default.
     */
    public final int index;
    /**
     * Given unchanged to whichever accessor runs. This class never inspects it.
     */
    public final LocalisationService service;

    public LocalisationCallerH0(LocalisationService localisationService, int i) {
        this.index = i;
        this.service = localisationService;
    }

    /**
     * Because of the raw Function0, the declared return type is Object, so callers depend on
     * knowing what each index produces. Results are not remembered, so every call invokes the
     * accessor again.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LocalisationService.cashAdvanceMoneyOnTheWayBody(this.service);
            case 1:
                return LocalisationService.getCashAdvanceSolvoTro2(this.service);
            case 2:
                return LocalisationService.getCashAdvanceOwnerShipPercentage2(this.service);
            case 3:
                return LocalisationService.getCashAdvanceUploadStatement2(this.service);
            case 4:
                return LocalisationService.cashAdvanceUploadStatementBody(this.service);
            case 5:
                return LocalisationService.getLoginTitle2(this.service);
            case 6:
                return LocalisationService.getConnectReaderBody2(this.service);
            case 7:
                return LocalisationService.transferSaleInfoAlertBody(this.service);
            case 8:
                return LocalisationService.cashAdvanceUploadStatementRequirements(this.service);
            case 9:
                return LocalisationService.getCashAdvanceUploadStatementView2(this.service);
            case 10:
                return LocalisationService.cashAdvanceUploadDocument(this.service);
            case 11:
                return LocalisationService.cashAdvanceConnectAccount(this.service);
            case 12:
                // Example: an instance with index 12 returns
                // cashAdvanceConnectAccountNoOpenBanking(service) on every call, while index 11
                // would return cashAdvanceConnectAccount(service).
                return LocalisationService.cashAdvanceConnectAccountNoOpenBanking(this.service);
            case 13:
                return LocalisationService.getSelectAmountTitle2(this.service);
            case 14:
                return LocalisationService.getApplicationBreakdownTitle2(this.service);
            case 15:
                return LocalisationService.yourApplicationTitle(this.service);
            case 16:
                return LocalisationService.getApplicationStatusTitle2(this.service);
            case 17:
                return LocalisationService.getDateRequestedTitle2(this.service);
            case 18:
                return LocalisationService.getConnectReaderCTA2(this.service);
            case 19:
                return LocalisationService.getLoginRegisterCTA2(this.service);
            case 20:
                return LocalisationService.startingBalanceTitle(this.service);
            case 21:
                return LocalisationService.getRemainingBalanceTitle2(this.service);
            case 22:
                return LocalisationService.getCashAdvanceTnCTitle2(this.service);
            case 23:
                return LocalisationService.paybackReceivedTitle(this.service);
            case 24:
                return LocalisationService.getDiscoveringBTDevices2(this.service);
            case 25:
                return LocalisationService.getDiscoveringUSBDevices2(this.service);
            case 26:
                return LocalisationService.getDiscoveringTapToPay2(this.service);
            case 27:
                return LocalisationService.tryOtherMethodsTitle(this.service);
            case 28:
                return LocalisationService.getMethodBluetooth2(this.service);
            // Taken by index 29 and any value outside 0 to 28, so a mistaken index returns
            // ctaAddProductToFolder rather than throwing.
            default:
                return LocalisationService.ctaAddProductToFolder(this.service);
        }
    }
}
