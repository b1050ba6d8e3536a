package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui;

import createproduct.CancelAction;
import createproduct.ConfirmAction;
import createproduct.DismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of three create-product actions to the fragment's view model.
 */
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
        // 0 sends cancel and 1 sends confirm. Every other value, negative ones included, sends
        // dismiss.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().dispatch(CancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().dispatch(ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().dispatch(DismissAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
