package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui;

import cards.mvi.GetEphemeralKeyEvent;
import cards.mvi.ReplaceVirtualCardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends one of two fixed events to the sheet's view model; {@code id} 0 picks the first, any other value the second. */
public final class CardOptionsAction implements Function0 {
    public final int id;
    public final CardOptionsBottomSheet sheet;

    public CardOptionsAction(CardOptionsBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses handleEvent rather than onEvent. The view model is looked up on each invoke, not
        // stored, and any id but 0 requests the key.
        switch (id) {
            case 0:
                sheet.getViewModel().handleEvent(ReplaceVirtualCardEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                sheet.getViewModel().handleEvent(GetEphemeralKeyEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
