/*
 * Collects ResultResponse values from a flow and passes each to BaseViewModel.handleResult for the
 * receipt view model. The call also gets a ViewModelResultHandler built from the view model, this
 * collector's enabled flag and the constant 5. It also gets a SwitchedFunction1 built with
 * selector 1, the view model and the response itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.ViewModelResultHandler;
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReceiptResultCollector implements FlowCollector {
    public final ReceiptViewModel receiptViewModel;
    public final boolean enabled;

    public ReceiptResultCollector(ReceiptViewModel receiptViewModel, boolean z) {
        this.receiptViewModel = receiptViewModel;
        this.enabled = z;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits only ResultResponse values; any other type throws
        // ClassCastException here.
        ResultResponse resultResponse = (ResultResponse) obj;
        ReceiptViewModel receiptViewModel = this.receiptViewModel;
        BaseViewModel.handleResult(receiptViewModel, resultResponse, new ViewModelResultHandler(receiptViewModel, this.enabled, 5), new SwitchedFunction1(1, receiptViewModel, resultResponse));
        // Returns Unit at once without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
