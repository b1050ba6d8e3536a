/*
 * Function0 callback that turns a fixed integer action code into one event sent to the
 * CategoriesListFragment's view model, then returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui;

import category.ui.CategoriesEvent;
import category.ui.RetryEvent;
import category.ui.ToggleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoriesListEventDispatcher implements Function0 {
    /**
     * Set once in the constructor; it alone selects which event invoke sends.
     */
    public final int action;
    public final CategoriesListFragment fragment;

    public CategoriesListEventDispatcher(CategoriesListFragment categoriesListFragment, int i) {
        this.action = i;
        this.fragment = categoriesListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CategoriesListFragment categoriesListFragment = this.fragment;
        // 0 sends CategoriesEvent, 1 sends RetryEvent, 2 sends ToggleEvent(false), and any other
        // code, such as 5, also sends RetryEvent, exactly as 1 does.
        switch (this.action) {
            case 0:
                categoriesListFragment.getViewModel().onEvent(CategoriesEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                categoriesListFragment.getViewModel().onEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                categoriesListFragment.getViewModel().onEvent(new ToggleEvent(false));
                return Unit.INSTANCE;
            default:
                categoriesListFragment.getViewModel().onEvent(RetryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
