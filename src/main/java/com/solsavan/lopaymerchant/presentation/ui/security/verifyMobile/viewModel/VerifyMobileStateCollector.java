/*
 * A flow collector that passes each emitted ResultResponse to BaseViewModel.handleResult for the
 * mobile verification view model, with a pair of callbacks chosen by the type code set at
 * construction. It returns Unit once the result has been handed off.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.options.ui.CallbackDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VerifyMobileStateCollector implements FlowCollector {
    public final int type;
    public final VerifyMobileViewModel viewModel;

    public VerifyMobileStateCollector(VerifyMobileViewModel verifyMobileViewModel, int type) {
        this.type = type;
        this.viewModel = verifyMobileViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Type 0 pairs a CallbackDispatcher with a result handler built with code 0; any other
        // type pairs two VerifyMobileResultHandler instances, the second built with code 2. What
        // each callback does is decided by those classes.
        switch (this.type) {
            case 0: {
                // The cast is unchecked, so an emitted value that is not a ResultResponse throws
                // ClassCastException.
                ResultResponse result = (ResultResponse) value;
                VerifyMobileViewModel model = this.viewModel;
                BaseViewModel.handleResult(model, result, new CallbackDispatcher(model, 29), new VerifyMobileResultHandler(model, result, 0));
                return Unit.INSTANCE;
            }
            default: {
                ResultResponse result = (ResultResponse) value;
                VerifyMobileViewModel model = this.viewModel;
                BaseViewModel.handleResult(model, result, new VerifyMobileResultHandler(result, model), new VerifyMobileResultHandler(model, result, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
