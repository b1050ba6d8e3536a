/*
 * Turns the edit-variant fragment and an action id into a no-argument callback. When invoked, it
 * sends one fixed event to that fragment's view model through onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.variants.ui;

import app.variants.VariantCancelEvent;
import app.variants.VariantDeleteEvent;
import app.variants.VariantSaveEvent;
import app.variants.VariantSelectEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditVariantActionInvoker implements Function0 {
    /**
     * 0 maps to delete, 1 to save, 2 to select, and any other value to cancel.
     */
    public final int actionId;
    public final EditVariantFragment fragment;

    public EditVariantActionInvoker(EditVariantFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, an id of -1 or 3 matches no case and sends VariantCancelEvent; every branch
        // returns Unit for Function0.
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().onEvent(VariantDeleteEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onEvent(VariantSaveEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onEvent(VariantSelectEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(VariantCancelEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
