/*
 * Passes each ResultResponse emitted by a flow to the promotion view model's shared result
 * handling, with PIN result and error handlers built for that view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PromotionStateCollector implements FlowCollector {
    public final PromotionViewModel viewModel;

    public PromotionStateCollector(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a ResultResponse throws ClassCastException here.
        ResultResponse resultResponse = (ResultResponse) obj;
        PromotionViewModel promotionViewModel = this.viewModel;
        // The pin handler on success, the pin error handler on failure.
        BaseViewModel.handleResult(promotionViewModel, resultResponse, PromotionPinResultHandlerKt.promotionPinResultHandler(promotionViewModel), PromotionPinResultHandlerKt.promotionPinErrorHandler(promotionViewModel));
        // Returns Unit straight away, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
