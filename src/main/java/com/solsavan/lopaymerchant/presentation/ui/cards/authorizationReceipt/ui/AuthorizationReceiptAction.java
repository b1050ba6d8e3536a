package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.ui;

import app.receipts.DismissEvent;
import app.receipts.RefreshEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends one of two fixed events to the sheet's view model; {@code id} 0 picks the first, any other value the second. */
public final class AuthorizationReceiptAction implements Function0 {
    public final int id;
    public final AuthorizationReceiptBottomSheet sheet;

    public AuthorizationReceiptAction(AuthorizationReceiptBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is looked up on every invoke, so the action uses whatever the sheet holds
        // at that moment.
        switch (id) {
            case 0:
                sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                sheet.getViewModel().onEvent(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
