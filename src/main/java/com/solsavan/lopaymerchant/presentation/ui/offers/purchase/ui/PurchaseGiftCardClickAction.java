/*
 * Turns a click on the purchase gift card sheet into a view model event chosen by actionType: 1
 * confirms the purchase, and every other value, including 0, 2 and unknown codes, closes it.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import voucher.ClosePurchaseEvent;
import voucher.ConfirmPurchaseEvent;

public final class PurchaseGiftCardClickAction implements Function0 {
    public final PurchaseGiftCardBottomSheet bottomSheet;
    /**
     * Fixed at construction; only the value 1 produces a different event from the rest.
     */
    public final int actionType;

    public PurchaseGiftCardClickAction(PurchaseGiftCardBottomSheet purchaseGiftCardBottomSheet, int i) {
        this.actionType = i;
        this.bottomSheet = purchaseGiftCardBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                this.bottomSheet.getViewModel().onEvent(ClosePurchaseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.bottomSheet.getViewModel().onEvent(ConfirmPurchaseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.bottomSheet.getViewModel().onEvent(ClosePurchaseEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.bottomSheet.getViewModel().onEvent(ClosePurchaseEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
