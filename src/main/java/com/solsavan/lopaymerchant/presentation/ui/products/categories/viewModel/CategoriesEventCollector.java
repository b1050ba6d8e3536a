/*
 * Takes each value from a flow as a ResultResponse and hands it to BaseViewModel.handleResult for
 * the categories view model, along with two callbacks bound to that same view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CategoriesEventCollector implements FlowCollector {
    public final CategoriesViewModel viewModel;

    public CategoriesEventCollector(CategoriesViewModel categoriesViewModel) {
        this.viewModel = categoriesViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ResultResponse result = (ResultResponse) value;
        CategoriesViewModel viewModel = this.viewModel;
        // handleResult chooses which callback runs. Both callbacks capture the view model, and the
        // LambdaDispatcher also captures this result.
        BaseViewModel.handleResult(viewModel, result, new LambdaDispatcher(viewModel, result, 25), new CategoriesAction(viewModel, 4));
        return Unit.INSTANCE;
    }
}
