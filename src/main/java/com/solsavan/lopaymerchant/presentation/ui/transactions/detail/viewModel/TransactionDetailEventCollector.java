/*
 * Flow collector bound to a TransactionDetailViewModel; collectorId selects how each emitted
 * ResultResponse is handled. Each branch casts the value to ResultResponse and passes it to
 * BaseViewModel.handleResult together with two callbacks built around the same view model. It then
 * returns Unit to finish that emission. Ids 0, 1 and 2 pick fixed callback pairs, and any other id
 * falls to the last pair.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.detail.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionDetailEventCollector implements FlowCollector {
    public final int collectorId;
    public final TransactionDetailViewModel viewModel;

    public TransactionDetailEventCollector(TransactionDetailViewModel transactionDetailViewModel, int i) {
        this.collectorId = i;
        this.viewModel = transactionDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // In every branch, an emitted value that is not a ResultResponse fails the cast with
        // ClassCastException before handleResult runs.
        switch (this.collectorId) {
            case 0:
                ResultResponse res = (ResultResponse) obj;
                TransactionDetailViewModel transactionDetailViewModel = this.viewModel;
                // The mapper ids come in pairs by branch: case 0 uses 0 and 1, case 1 uses 2 and
                // 3, and the default uses 5 and 6.
                BaseViewModel.handleResult(transactionDetailViewModel, res, new TransactionDetailStateMapper(transactionDetailViewModel, 0), new TransactionDetailStateMapper(transactionDetailViewModel, 1));
                return Unit.INSTANCE;
            case 1:
                ResultResponse res2 = (ResultResponse) obj;
                TransactionDetailViewModel transactionDetailViewModel2 = this.viewModel;
                BaseViewModel.handleResult(transactionDetailViewModel2, res2, new TransactionDetailStateMapper(transactionDetailViewModel2, 2), new TransactionDetailStateMapper(transactionDetailViewModel2, 3));
                return Unit.INSTANCE;
            case 2:
                ResultResponse res3 = (ResultResponse) obj;
                TransactionDetailViewModel transactionDetailViewModel3 = this.viewModel;
                // Only this branch passes the response itself into its first callback, a
                // TaxListActionHandler built with 3; mapper 4 is the second callback.
                BaseViewModel.handleResult(transactionDetailViewModel3, res3, new TaxListActionHandler(3, transactionDetailViewModel3, res3), new TransactionDetailStateMapper(transactionDetailViewModel3, 4));
                return Unit.INSTANCE;
            // Any collectorId above 2 or below 0 ends up here.
            default:
                ResultResponse res4 = (ResultResponse) obj;
                TransactionDetailViewModel transactionDetailViewModel4 = this.viewModel;
                BaseViewModel.handleResult(transactionDetailViewModel4, res4, new TransactionDetailStateMapper(transactionDetailViewModel4, 5), new TransactionDetailStateMapper(transactionDetailViewModel4, 6));
                return Unit.INSTANCE;
        }
    }
}
