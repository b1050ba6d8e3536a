/*
 * Sends one of three fixed events to the create-product fragment's view model through onEvent. The
 * action number given at construction picks the event.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui;

import app.product.CreateProductCancelAction;
import createproduct.ConfirmDelete;
import createproduct.DismissFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateProductActionCallback implements Function0 {
    // Selects which action invoke() dispatches.
    public final int action;
    public final CreateProductFragment fragment;

    public CreateProductActionCallback(CreateProductFragment createProductFragment, int i) {
        this.action = i;
        this.fragment = createProductFragment;
    }

    @Override
    public final Object invoke() {
        // 0 sends CreateProductCancelAction and 1 sends ConfirmDelete; every other value,
        // negatives included, sends DismissFragment. The view model is fetched through the
        // fragment on each call, not stored.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().onEvent(CreateProductCancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onEvent(ConfirmDelete.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(DismissFragment.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
