/*
 * A flow collector that passes each emitted ResultResponse to BaseViewModel.handleResult for the
 * refund view model, along with two RefundViewModelCallback instances with codes 2 and 3. emit
 * finishes without suspending and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RefundViewModelCollector implements FlowCollector {
    public final RefundViewModel viewModel;

    public RefundViewModelCollector(RefundViewModel refundViewModel) {
        this.viewModel = refundViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a ResultResponse throws ClassCastException here.
        ResultResponse resultResponse = (ResultResponse) obj;
        RefundViewModel refundViewModel = this.viewModel;
        BaseViewModel.handleResult(refundViewModel, resultResponse, new RefundViewModelCallback(refundViewModel, 2), new RefundViewModelCallback(refundViewModel, 3));
        return Unit.INSTANCE;
    }
}
