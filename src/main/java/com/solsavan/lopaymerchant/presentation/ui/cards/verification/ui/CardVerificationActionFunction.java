/*
 * A no-argument callback for the card verification bottom sheet that sends CancelAction to the
 * sheet's view model through handleEvent. Both branches of kind do the same thing, so any kind
 * value cancels.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.verification.ui;

import cardverification.CancelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardVerificationActionFunction implements Function0 {
    public final int kind;
    public final CardVerificationBottomSheet sheet;

    public CardVerificationActionFunction(CardVerificationBottomSheet cardVerificationBottomSheet, int i) {
        this.kind = i;
        this.sheet = cardVerificationBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is fetched through getViewModel on each call rather than stored in this
        // object.
        switch (this.kind) {
            case 0:
                this.sheet.getViewModel().handleEvent(CancelAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(CancelAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
