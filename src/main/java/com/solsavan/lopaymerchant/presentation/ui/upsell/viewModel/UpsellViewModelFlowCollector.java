/*
 * Receives ResultResponse values from flows that UpsellViewModel collects, and handles each one
 * according to the index chosen at construction. Index 0 either refreshes merchant config or emits
 * a failure state. Every other index passes the result to handleResult along with a pair of
 * UpsellResultCallback objects.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.card2.UpsellState;

public final class UpsellViewModelFlowCollector implements FlowCollector {
    public final int index;
    public final UpsellViewModel viewModel;

    public UpsellViewModelFlowCollector(UpsellViewModel upsellViewModel, int i) {
        this.index = i;
        this.viewModel = upsellViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Every branch casts the emitted value to ResultResponse, and any other type
                // throws ClassCastException.
                ResultResponse resultResponse = (ResultResponse) obj;
                UpsellViewModel upsellViewModel = this.viewModel;
                if (resultResponse instanceof Success) {
                    upsellViewModel.getClass();
                    // On Success, the refreshMerchantConfig block is run through
                    // triggerActionWithLoading on the view model's dispatcher, with null, false
                    // and 6 passed for the remaining arguments.
                    BaseViewModel.triggerActionWithLoading$default(upsellViewModel, upsellViewModel.dispatcher, null, false, new UpsellViewModel$refreshMerchantConfig$1(upsellViewModel, null), 6);
                } else if (resultResponse instanceof Failure) {
                    upsellViewModel.getClass();
                    // The emitted state is a fresh default state whose base state is replaced by a
                    // failure carrying the result's error, so no earlier state values are kept.
                    UpsellState state = UpsellViewModel.defaultState();
                    UpsellState defaultState = UpsellViewModel.defaultState();
                    defaultState.baseState.getClass();
                    upsellViewModel.emitState(UpsellState.copy$default(state, null, null, BaseState.failure(resultResponse.getError()), 3));
                }
                return Unit.INSTANCE;
            case 1:
                ResultResponse resultResponse2 = (ResultResponse) obj;
                UpsellViewModel upsellViewModel2 = this.viewModel;
                // Index 1 builds callbacks 1 and 2, and the default branch builds 5 and 6, so each
                // flow's outcomes reach different UpsellResultCallback branches.
                BaseViewModel.handleResult$default(upsellViewModel2, resultResponse2, new UpsellResultCallback(upsellViewModel2, 1), new UpsellResultCallback(upsellViewModel2, 2));
                return Unit.INSTANCE;
            default:
                ResultResponse resultResponse3 = (ResultResponse) obj;
                UpsellViewModel upsellViewModel3 = this.viewModel;
                BaseViewModel.handleResult$default(upsellViewModel3, resultResponse3, new UpsellResultCallback(upsellViewModel3, 5), new UpsellResultCallback(upsellViewModel3, 6));
                // No branch suspends, and each returns Unit directly.
                return Unit.INSTANCE;
        }
    }
}
