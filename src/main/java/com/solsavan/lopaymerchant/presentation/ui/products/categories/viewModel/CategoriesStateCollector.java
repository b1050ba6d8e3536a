/*
 * Collects ResultResponse values from a flow and routes each one through
 * BaseViewModel.handleResult for the categories view model. It passes two CategoriesAction
 * callbacks that differ only in their number.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CategoriesStateCollector implements FlowCollector {
    public final CategoriesViewModel viewModel;

    public CategoriesStateCollector(CategoriesViewModel categoriesViewModel) {
        this.viewModel = categoriesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a ResultResponse throws ClassCastException here, so handleResult
        // never sees it.
        ResultResponse result = (ResultResponse) value;
        CategoriesViewModel viewModel = this.viewModel;
        BaseViewModel.handleResult(viewModel, result, new CategoriesAction(viewModel, 2), new CategoriesAction(viewModel, 3));
        return Unit.INSTANCE;
    }
}
