/*
 * Collects ResultResponse values from a flow and passes each one to BaseViewModel.handleResult for
 * the product breakdown view model. The pair of ProductBreakdownResultCallback instances it passes
 * depends on the index fixed at construction: index 0 uses callbacks 3 and 4, and any other index
 * uses 5 and 6. It returns Unit after each emit.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductBreakdownStateCollector implements FlowCollector {
    public final int index;
    public final ProductBreakdownViewModel viewModel;

    public ProductBreakdownStateCollector(ProductBreakdownViewModel productBreakdownViewModel, int i) {
        this.index = i;
        this.viewModel = productBreakdownViewModel;
    }

    @Override
    public final Object emit(Object resultResponse, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // ResultResponse.
        ResultResponse response = (ResultResponse) resultResponse;
        ProductBreakdownViewModel model = this.viewModel;
        switch (this.index) {
            case 0:
                BaseViewModel.handleResult(model, response, new ProductBreakdownResultCallback(model, 3), new ProductBreakdownResultCallback(model, 4));
                return Unit.INSTANCE;
            default:
                BaseViewModel.handleResult(model, response, new ProductBreakdownResultCallback(model, 5), new ProductBreakdownResultCallback(model, 6));
                return Unit.INSTANCE;
        }
    }
}
