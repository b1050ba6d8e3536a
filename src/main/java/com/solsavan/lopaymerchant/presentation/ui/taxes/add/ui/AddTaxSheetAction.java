/*
 * Zero-argument callback for the add-tax bottom sheet that sends one fixed event to the sheet's
 * view model. Variant 0 sends the cancel event, 1 the prompt event, and any other value the
 * confirm event.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui;

import addtaxevents.AddTaxCancelEvent;
import addtaxevents.AddTaxConfirmEvent;
import app.taxes.presentation.AddTaxPromptEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddTaxSheetAction implements Function0 {
    public final int variant;
    public final AddTaxBottomSheet sheet;

    public AddTaxSheetAction(AddTaxBottomSheet addTaxBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = addTaxBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The view model is fetched from the sheet on every invoke rather than held here,
                // so the callback always reaches the sheet's current view model.
                this.sheet.getViewModel().onEvent(AddTaxCancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.sheet.getViewModel().onEvent(AddTaxPromptEvent.INSTANCE);
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 lands here, so an unexpected number confirms rather
            // than failing.
            default:
                this.sheet.getViewModel().onEvent(AddTaxConfirmEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
