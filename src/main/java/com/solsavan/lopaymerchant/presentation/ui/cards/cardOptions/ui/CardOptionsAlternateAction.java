package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.ui;

import cards.mvi.ClickCloseEvent;
import cards.mvi.ReplaceFlowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sends one of two fixed events to the sheet's view model; {@code id} 0 picks the first, any other value the second. */
public final class CardOptionsAlternateAction implements Function0 {
    public final int id;
    public final CardOptionsBottomSheet sheet;

    public CardOptionsAlternateAction(CardOptionsBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The view model is fetched on every invoke. Any id except 0, including negatives, sends
        // the close event rather than the replace one.
        switch (id) {
            case 0:
                sheet.getViewModel().handleEvent(ReplaceFlowEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                sheet.getViewModel().handleEvent(ClickCloseEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
