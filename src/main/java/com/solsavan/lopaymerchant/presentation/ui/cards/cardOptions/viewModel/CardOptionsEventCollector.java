/*
 * Collects ResultResponse values from a flow for a CardOptionsViewModel, and the id chosen at
 * construction decides how each value is handled. Id 0 turns a failure into a reset state that
 * carries the error and ignores any other result. Every other id hands the result to
 * BaseViewModel.handleResult together with a pair of CardOptionsResultHandler callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel;

import app.error.ErrorSource;

import cards.mvi.CardOptionsState;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CardOptionsEventCollector implements FlowCollector {
    // Selects which result this collector handles
    public final int $classId;
    public final CardOptionsViewModel this$0;

    public CardOptionsEventCollector(CardOptionsViewModel cardOptionsViewModel, int i) {
        this.$classId = i;
        this.this$0 = cardOptionsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$classId) {
            case 0:
                // Every branch casts the emitted value to ResultResponse, so an emitted value of
                // any other type causes a ClassCastException here.
                ResultResponse resultResponse = (ResultResponse) obj;
                // A failure resets the state to the initial one carrying the error
                if (resultResponse instanceof Failure) {
                    CardOptionsState initialState = CardOptionsViewModel.createInitialState();
                    CardOptionsState secondInitialState = CardOptionsViewModel.createInitialState();
                    ErrorSource error = resultResponse.getError();
                    secondInitialState.baseState.getClass();
                    // The new state starts from a fresh initial state with its base state replaced
                    // by a failure holding the error, and it goes out through emitClearingState; a
                    // non-failure result changes nothing.
                    this.this$0.emitClearingState(CardOptionsState.copy$default(initialState, null, null, BaseState.failure(error), 3));
                }
                return Unit.INSTANCE;
            case 1:
                CardOptionsViewModel viewModel = this.this$0;
                // Handlers with ids 0 and 3 are the two callbacks for this branch, and
                // handleResult decides which of them runs for a given result.
                BaseViewModel.handleResult(viewModel, (ResultResponse) obj, new CardOptionsResultHandler(viewModel, 0), new CardOptionsResultHandler(viewModel, 3));
                return Unit.INSTANCE;
            default:
                CardOptionsViewModel viewModel2 = this.this$0;
                // Any id other than 0 and 1 lands here and uses the handler pair with ids 4 and 5
                // instead.
                BaseViewModel.handleResult(viewModel2, (ResultResponse) obj, new CardOptionsResultHandler(viewModel2, 4), new CardOptionsResultHandler(viewModel2, 5));
                return Unit.INSTANCE;
        }
    }
}
