/*
 * Gives the single-input sheet one callback class for its actions. The view model is fetched
 * through getViewModel on every invoke rather than captured at construction, so the callback uses
 * whichever instance the sheet holds at that moment.
 */
package com.solsavan.lopaymerchant.presentation.ui.singleInput.ui;

import singleinput.SingleInputCancelEvent;
import singleinput.SingleInputConfirmEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends a confirm or cancel event to the sheet's view model, chosen by selector.
final public class SingleInputBottomSheetAction implements Function0 {

    public final int selector;
    public final SingleInputBottomSheet sheet;

    public SingleInputBottomSheetAction(SingleInputBottomSheet singleInputBottomSheet, int i) {
        this.selector = i;
        this.sheet = singleInputBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                SingleInputConfirmEvent confirmEvent = SingleInputConfirmEvent.INSTANCE;
                // Selector 0 and the default branch send the same confirm event.
                this.sheet.getViewModel().handleEvent(confirmEvent);
                return Unit.INSTANCE;
            case 1:
                SingleInputCancelEvent cancelEvent = SingleInputCancelEvent.INSTANCE;
                this.sheet.getViewModel().handleEvent(cancelEvent);
                return Unit.INSTANCE;
            // Any selector other than 0 or 1 also confirms, so 2 behaves exactly like 0.
            default:
                SingleInputConfirmEvent confirmEvent2 = SingleInputConfirmEvent.INSTANCE;
                this.sheet.getViewModel().handleEvent(confirmEvent2);
                return Unit.INSTANCE;
        }
    }
}
