/*
 * Receives results from a flow for the payment setup view model. Each emitted value is cast to
 * ResultResponse and passed to BaseViewModel.handleResult, together with two
 * AdvanceAgreementFlowCollector callbacks tagged 1 and 2 that are built on the same view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentSetupFlowCollector implements FlowCollector {
    public final PaymentSetupViewModel viewModel;

    public PaymentSetupFlowCollector(final PaymentSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // If an emitted value is not a ResultResponse, this cast throws ClassCastException.
        final ResultResponse resultResponse = (ResultResponse) o;
        final PaymentSetupViewModel viewModel = this.viewModel;
        BaseViewModel.handleResult(viewModel, resultResponse, new AdvanceAgreementFlowCollector(viewModel, 1), new AdvanceAgreementFlowCollector(viewModel, 2));
        // Unit is returned straight away, so emit never suspends on the continuation.
        return Unit.INSTANCE;
    }
}
