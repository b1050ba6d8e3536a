/*
 * Receives each value from a flow of ResultResponse objects and routes it through
 * BaseViewModel.handleResult, passing two OpenBankingResultMapper instances that are bound to the
 * same view model with ids 0 and 1.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class OpenBankingStateCollector implements FlowCollector {
    public final OpenBankingViewModel viewModel;

    public OpenBankingStateCollector(OpenBankingViewModel openBankingViewModel) {
        this.viewModel = openBankingViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // An emitted value that is not a ResultResponse fails here with a ClassCastException;
        // otherwise the method finishes without suspending and returns Unit.
        ResultResponse resultResponse = (ResultResponse) obj;
        OpenBankingViewModel viewModel = this.viewModel;
        BaseViewModel.handleResult(viewModel, resultResponse, new OpenBankingResultMapper(viewModel, 0), new OpenBankingResultMapper(viewModel, 1));
        return Unit.INSTANCE;
    }
}
