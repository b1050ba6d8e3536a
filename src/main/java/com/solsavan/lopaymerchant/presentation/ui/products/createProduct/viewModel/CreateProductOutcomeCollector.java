/*
 * Collects a flow of results for the create-product view model and hands each one to the shared
 * result handling in BaseViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CreateProductOutcomeCollector implements FlowCollector {
    public final CreateProductViewModel viewModel;

    public CreateProductOutcomeCollector(CreateProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // Each emitted value must be a ResultResponse, or this cast throws ClassCastException; the
        // two ProductResultHandler callbacks below get the same view model and differ only in
        // kind, 0 and 1.
        ResultResponse result = (ResultResponse) o;
        CreateProductViewModel viewModel = this.viewModel;
        BaseViewModel.handleResult(viewModel, result, new ProductResultHandler(viewModel, 0), new ProductResultHandler(viewModel, 1));
        return Unit.INSTANCE;
    }
}
