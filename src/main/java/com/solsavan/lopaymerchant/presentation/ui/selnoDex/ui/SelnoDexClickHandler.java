/*
 * Function0 callback that sends one of two events from the SelnoDex bottom sheet to its view
 * model, picked by index.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.ui;

import app.selnodex.state.ShowErrorEvent;
import app.selnodex.state.SubmitEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelnoDexClickHandler implements Function0 {
    // Selects which event is sent to the view model
    public final int index;
    public final SelnoDexBottomSheet sheet;

    public SelnoDexClickHandler(SelnoDexBottomSheet sheet, int index) {
        this.index = index;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Only index 1 sends SubmitEvent; 0 and every other value, for example 2, send
        // ShowErrorEvent. The view model is fetched from the sheet each time the callback runs.
        switch (index) {
            case 0:
                this.sheet.getViewModel().onEvent(ShowErrorEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.sheet.getViewModel().onEvent(ShowErrorEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
