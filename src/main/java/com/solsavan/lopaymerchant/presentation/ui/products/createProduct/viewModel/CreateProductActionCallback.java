/*
 * Turns a fixed choice of create-product action into a no-argument Kotlin callback: each instance
 * keeps the view model and an int kind, and invoke sends the matching singleton action to
 * viewModel.onEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel;

import app.product.CreateProductCancelAction;
import app.product.CreateProductDiscardAction;
import app.product.CreateProductDraftAction;
import app.product.CreateProductPublishAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateProductActionCallback implements Function0 {
    public final CreateProductViewModel viewModel;
    public final int kind;
    @Override
    public final Object invoke() {
        // Kind 0 sends draft, 1 publish and 2 discard; any other value, negative ones included,
        // falls through to cancel, and every branch returns Unit as Function0 requires.
        switch (kind) {
            case 0:
                viewModel.onEvent(CreateProductDraftAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                viewModel.onEvent(CreateProductPublishAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                viewModel.onEvent(CreateProductDiscardAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                viewModel.onEvent(CreateProductCancelAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public CreateProductActionCallback(CreateProductViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
