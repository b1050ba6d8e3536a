/*
 * Function0 callback that sends either a create event or a cancel event to the
 * CreateCategoryFragment's view model, chosen by a fixed action code, and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui;

import category.ui.CancelEvent;
import category.ui.CreateCategoryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateCategoryEventDispatcher implements Function0 {
    public final int action;
    public final CreateCategoryFragment fragment;

    public CreateCategoryEventDispatcher(CreateCategoryFragment createCategoryFragment, int i) {
        this.action = i;
        this.fragment = createCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CreateCategoryFragment createCategoryFragment = this.fragment;
        // Only 0 sends CreateCategoryEvent; every other code, for example 1 or -1, falls to the
        // default branch and sends CancelEvent.
        switch (this.action) {
            case 0:
                createCategoryFragment.getViewModel().onEvent(CreateCategoryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                createCategoryFragment.getViewModel().onEvent(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
