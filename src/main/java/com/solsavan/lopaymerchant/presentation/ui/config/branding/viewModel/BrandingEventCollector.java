/*
 * Collects a flow of results for the branding view model, passing each emitted value, with two
 * handlers bound to that view model, to the shared result handling in BaseViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BrandingEventCollector implements FlowCollector {
    public final BrandingViewModel viewModel;

    public BrandingEventCollector(BrandingViewModel brandingViewModel) {
        this.viewModel = brandingViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a ResultResponse throws ClassCastException here and ends the
        // collection.
        ResultResponse resultResponse = (ResultResponse) obj;
        BrandingViewModel brandingViewModel = this.viewModel;
        BaseViewModel.handleResult(brandingViewModel, resultResponse, new BrandingResultHandler(brandingViewModel, 0), new BrandingResultHandler(brandingViewModel, 1));
        // Returning Unit directly means emit never suspends, so the continuation is not used.
        return Unit.INSTANCE;
    }
}
