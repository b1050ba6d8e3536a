/*
 * Dispatches one of eight fixed actions to the create-product fragment's view model, chosen by the
 * action number fixed at construction. The view model is looked up through the fragment on every
 * call and never kept in a field.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui;

import createproduct.DeleteAction;
import createproduct.DismissAction;
import createproduct.OpenImagePicker;
import createproduct.ResetAction;
import createproduct.SaveAction;
import createproduct.ShowCategoriesAction;
import createproduct.ShowTagsAction;
import createproduct.ToggleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateProductEventCallback implements Function0 {
    // Selects which action invoke() dispatches.
    public final int action;
    public final CreateProductFragment fragment;

    public CreateProductEventCallback(CreateProductFragment createProductFragment, int i) {
        this.action = i;
        this.fragment = createProductFragment;
    }

    @Override
    public final Object invoke() {
        // 0 dispatches OpenImagePicker, 1 DismissAction, 2 SaveAction, 3 DeleteAction, 4
        // ToggleAction, 5 ResetAction and 6 ShowTagsAction. 7 and any other value, negatives
        // included, dispatch ShowCategoriesAction, so an out-of-range number never throws.
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().dispatch(OpenImagePicker.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().dispatch(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().dispatch(SaveAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.fragment.getViewModel().dispatch(DeleteAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.fragment.getViewModel().dispatch(ToggleAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.fragment.getViewModel().dispatch(ResetAction.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.fragment.getViewModel().dispatch(ShowTagsAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().dispatch(ShowCategoriesAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
