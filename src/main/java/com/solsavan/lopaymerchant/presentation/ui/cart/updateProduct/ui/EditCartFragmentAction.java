/*
 * Wraps a fragment callback as a no-argument Kotlin function, with the id choosing which event
 * goes to the fragment's view model; each call returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.updateProduct.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.CancelEditEvent;
import navigation.RemoveProductEvent;

public final class EditCartFragmentAction implements Function0 {
    public final EditCartFragment fragment;
    public final int id;

    public EditCartFragmentAction(EditCartFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only id 0 cancels editing, and any other id, not just 1, sends a remove request.
        switch (id) {
            case 0:
                fragment.getViewModel().onEvent(CancelEditEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onEvent(RemoveProductEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

}
