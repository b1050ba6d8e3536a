/*
 * Receives each ResultResponse emitted by a reports flow and passes it to
 * BaseViewModel.handleResult along with two ResultHandler callbacks, both bound to the same view
 * model and told apart only by the index 0 or 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.list.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReportsStateCollector implements FlowCollector {
    public final ReportsListViewModel viewModel;

    public ReportsStateCollector(ReportsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a ResultResponse fails here with a ClassCastException.
        ResultResponse resultResponse = (ResultResponse) obj;

        BaseViewModel.handleResult(
                viewModel,
                resultResponse,
                new ResultHandler(viewModel, 0),
                new ResultHandler(viewModel, 1)
        );

        // Returning Unit rather than a suspension marker means each emission completes at once.
        return Unit.INSTANCE;
    }
}
