/*
 * Forwards each ResultResponse that a flow emits to the shared BaseViewModel.handleResult for the
 * payout-threshold view model. Two action lambdas bound to that same view model go with it. emit
 * returns Unit directly and does not suspend.
 */
package com.solsavan.lopaymerchant.presentation.ui.payoutThreshold.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayoutThresholdCollector implements FlowCollector {
    public final PayoutThresholdViewModel viewModel;

    public PayoutThresholdCollector(PayoutThresholdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // ResultResponse.
        ResultResponse result = (ResultResponse) value;
        PayoutThresholdViewModel viewModel = this.viewModel;
        BaseViewModel.handleResult(viewModel, result, new PayoutThresholdActionLambda(viewModel, 1), new PayoutThresholdActionLambda(viewModel, 2));
        return Unit.INSTANCE;
    }
}
