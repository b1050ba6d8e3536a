package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui;

import colour.DismissColourSelection;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback for the colour sheet that sends DismissColourSelection to the sheet's view model.
 */
public final class ColourSelectionCallback implements Function0 {
    // Selects which branch of invoke() runs.
    public final int action;
    public final ColourSelectionBottomSheet sheet;

    public ColourSelectionCallback(ColourSelectionBottomSheet colourSelectionBottomSheet, int i) {
        this.action = i;
        this.sheet = colourSelectionBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Every action value, including 0 and any unknown value, sends the same event.
        switch (this.action) {
            case 0:
                this.sheet.getViewModel().handleEvent(DismissColourSelection.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().handleEvent(DismissColourSelection.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
