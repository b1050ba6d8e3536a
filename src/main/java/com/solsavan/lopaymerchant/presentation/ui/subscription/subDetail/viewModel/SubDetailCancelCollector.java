/*
 * Receives each cancellation ResultResponse from a flow and passes it to
 * BaseViewModel.handleResult with two SubDetailActionHandler callbacks, numbered 0 and 1, bound to
 * the sub-detail view model. After that it passes false for the "CancelSubscription" row.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SubDetailCancelCollector implements FlowCollector {
    public final SubDetailViewModel viewModel;

    public SubDetailCancelCollector(SubDetailViewModel subDetailViewModel) {
        this.viewModel = subDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        ResultResponse result = (ResultResponse) obj;
        SubDetailViewModel subDetailViewModel = this.viewModel;
        // Both handlers are created anew on every emission. Which one runs is decided inside
        // handleResult, not here.
        BaseViewModel.handleResult(subDetailViewModel, result, new SubDetailActionHandler(subDetailViewModel, 0), new SubDetailActionHandler(subDetailViewModel, 1));
        // Runs after handleResult returns, so the "CancelSubscription" item gets false after every
        // emitted result, success or failure alike.
        OrderingComposablesKt.setItemEnabled(subDetailViewModel.rows, "CancelSubscription", false);
        return Unit.INSTANCE;
    }
}
