/*
 * Function0 callback that forwards a fixed event from the SelnoDex bottom sheet to its view model,
 * chosen by index.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui;

import app.selnodex.state.CtaEvent;
import app.selnodex.state.LoadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelnoDexAction implements Function0 {
    // Selects which event is sent to the view model
    public final int index;
    public final SelnoDexBottomSheet sheet;

    public SelnoDexAction(SelnoDexBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends CtaEvent, and every other value, such as 1 or -1, sends LoadEvent. The
        // view model is looked up on each call, not when the action is built.
        switch (index) {
            case 0:
                this.sheet.getViewModel().onEvent(CtaEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(LoadEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
