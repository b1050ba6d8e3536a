/*
 * A flow collector that passes each emitted ResultResponse to BaseViewModel.handleResult for the
 * card transactions view model. It supplies two DownloadResultHandler callbacks, kinds 1 and 2,
 * both bound to that same view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardTransactionsStateCollector implements FlowCollector {
    public final CardTransactionsViewModel viewModel;

    public CardTransactionsStateCollector(CardTransactionsViewModel cardTransactionsViewModel) {
        this.viewModel = cardTransactionsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only ResultResponse values; any other value throws
        // ClassCastException.
        ResultResponse resultResponse = (ResultResponse) obj;
        CardTransactionsViewModel cardTransactionsViewModel = this.viewModel;
        // New handler objects are built on every emission rather than reused.
        BaseViewModel.handleResult(cardTransactionsViewModel, resultResponse, new DownloadResultHandler(cardTransactionsViewModel, 1), new DownloadResultHandler(cardTransactionsViewModel, 2));
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
