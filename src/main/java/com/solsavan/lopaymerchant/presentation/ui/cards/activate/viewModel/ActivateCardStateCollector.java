/*
 * Flow collector that passes each ResultResponse from ActivateCardViewModel's flows to
 * BaseViewModel.handleResult, together with a pair of handlers picked by mode. Mode 0 pairs
 * ActivateCardActionHandler codes 0 and 1. Any other mode pairs a LambdaDispatcher built with code
 * 3 and the result itself with handler code 2.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActivateCardStateCollector implements FlowCollector<ResultResponse> {
    // 0 selects the first result handling, any other value the second
    public final int mode;
    public final ActivateCardViewModel viewModel;

    public ActivateCardStateCollector(ActivateCardViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(ResultResponse result, Continuation<? super Unit> continuation) {
        // emit always returns Unit and never a suspension marker, so collection continues straight
        // to the next value.
        switch (this.mode) {
            case 0:
                BaseViewModel.handleResult(this.viewModel, result, new ActivateCardActionHandler(this.viewModel, 0), new ActivateCardActionHandler(this.viewModel, 1));
                return Unit.INSTANCE;
            default:
                BaseViewModel.handleResult(this.viewModel, result, new LambdaDispatcher(3, result, this.viewModel), new ActivateCardActionHandler(this.viewModel, 2));
                return Unit.INSTANCE;
        }
    }
}
