/*
 * Wraps a variant selection sheet callback as a no-argument Kotlin function, with the id choosing
 * whether to dismiss or confirm through the sheet's view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.variant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import variants.ConfirmSelectionEvent;
import variants.DismissEvent;

public final class VariantSelectionAction implements Function0 {
    public final VariantSelectionBottomSheet sheet;
    public final int id;

    public VariantSelectionAction(VariantSelectionBottomSheet sheet, int id) {
        this.id = id;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // Only id 1 confirms the selection; id 0 and every id from 2 upward send the same dismiss
        // event.
        switch (id) {
            case 0:
                sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                sheet.getViewModel().onEvent(ConfirmSelectionEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                sheet.getViewModel().onEvent(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
