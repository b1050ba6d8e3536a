/*
 * Turns a DetailViewModel into a no-argument callback. The callback either builds a transactions
 * paging source from the view model's API and params or sends a RetryRequest event to it.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvance.detail.viewModel;

import com.domain.data.remote.paginated.transactions.TransactionsPagingRDS;

import app.details.RetryRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Backs two DetailViewModel lambdas; lambdaId selects which one runs.
public final class DetailViewModelLambda implements Function0 {
    public final int lambdaId;
    public final DetailViewModel viewModel;

    public DetailViewModelLambda(DetailViewModel detailViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            // Id 0 builds a new TransactionsPagingRDS on every invoke from the view model's
            // current transactions API and params.
            case 0:
                DetailViewModel detailViewModel = this.viewModel;
                return new TransactionsPagingRDS(detailViewModel.getTransactionsApi(), detailViewModel.getTransactionsParam());
            // Any other id, for example 1, passes the shared RetryRequest instance to onEvent and
            // returns Unit.
            default:
                RetryRequest retryRequest = RetryRequest.INSTANCE;
                this.viewModel.onEvent(retryRequest);
                return Unit.INSTANCE;
        }
    }
}
