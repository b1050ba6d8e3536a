/*
 * Receives values from two flows of SaleListViewModel, with the id given at construction choosing
 * the branch. With id 0 it takes (UIHandler, EventMarker) pairs and turns on the view model's
 * loading flag for general loading markers. With any other id it takes a ResultResponse: on
 * success it stores the sale and asks for navigation to the cart, and on failure it replaces the
 * UI state with an error state. Both branches return Unit.INSTANCE at once, and the continuation
 * is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel;

import com.solsavan.core.base.BaseState;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.lopaymerchant.services.LoadingMarker;
import com.solsavan.lopaymerchant.services.UIHandler;
import com.solsavan.lopaymerchant.services.EventMarker;
import com.domain.domain.model.sale.MerchantSaleDomainModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.error.ErrorSource;
import app.cards.info.NavigateToCart;
import app.cards.info.SaleListUiState;

public final class SaleListCollector implements FlowCollector {
    /**
     * Chooses the branch in emit: 0 selects the loading-event branch and every other value selects
     * the sale-result branch.
     */
    public final int id;
    public final SaleListViewModel this$0;

    public SaleListCollector(SaleListViewModel saleListViewModel, int id) {
        this.id = id;
        this.this$0 = saleListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0: {
                Pair eventStatePair = (Pair) obj;
                // A null pair is ignored. Only the General handler paired with a LoadingMarker
                // sets loading; this branch never sets it back to false.
                if (eventStatePair != null) {
                    UIHandler uIHandler = (UIHandler) eventStatePair.component1();
                    EventMarker eventMarker = (EventMarker) eventStatePair.component2();
                    if (uIHandler == UIHandler.General && (eventMarker instanceof LoadingMarker)) {
                        this.this$0.setLoading(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultResponse result = (ResultResponse) obj;
                SaleListViewModel viewModel = this.this$0;
                if (result instanceof Success) {
                    // getData is cast without a check, so a Success whose data is not a
                    // MerchantSaleDomainModel throws ClassCastException.
                    MerchantSaleDomainModel sale = (MerchantSaleDomainModel) result.getData();
                    // The sale is stored before the NavigateToCart effect, so the store already
                    // holds it when navigation is requested.
                    viewModel.saleStore.setSale(sale);
                    viewModel.emitEffect(new NavigateToCart(true));
                } else {
                    // The error state is built from a fresh initialState rather than the current
                    // state, so any earlier list state is dropped, not merged.
                    SaleListUiState initialState = SaleListViewModel.initialState();
                    SaleListUiState state = SaleListViewModel.initialState();
                    ErrorSource error = result.getError();
                    state.errorState.getClass();
                    viewModel.setState(SaleListUiState.copyWithDefaults(initialState, null, null, BaseState.fromError(error), 3));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
