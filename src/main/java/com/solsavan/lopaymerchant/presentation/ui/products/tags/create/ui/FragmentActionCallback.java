/*
 * Zero-argument Kotlin callback that sends a confirm or dismiss event to CreateTagFragment's view
 * model, choosing between them by the index fixed at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.create.ui;

import app.tags.presentation.ConfirmAction;
import app.tags.presentation.DismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionCallback implements Function0 {

    public final int index;
    public final CreateTagFragment fragment;

    public FragmentActionCallback(CreateTagFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only index 0 confirms, and every other value, including negatives, dismisses; the view
        // model is fetched from the fragment at call time, not when the callback is built.
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().onEvent(ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(DismissAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
