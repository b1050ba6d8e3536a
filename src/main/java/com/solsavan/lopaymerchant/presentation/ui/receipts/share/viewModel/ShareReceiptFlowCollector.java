package com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ShareReceiptFlowCollector implements FlowCollector {
    public final ShareReceiptViewModel shareReceiptViewModel;

    public ShareReceiptFlowCollector(ShareReceiptViewModel shareReceiptViewModel) {
        this.shareReceiptViewModel = shareReceiptViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value is taken to be a ResultResponse; any other type throws
        // ClassCastException here.
        ResultResponse resultResponse = (ResultResponse) value;
        ShareReceiptViewModel shareReceiptViewModel = this.shareReceiptViewModel;
        // Both callbacks are the same handler class, told apart only by index 0 or 1, so keep
        // these two indexes in step with ReceiptShareStateMapper.
        BaseViewModel.handleResult(shareReceiptViewModel, resultResponse, new ReceiptShareStateMapper(shareReceiptViewModel, 0), new ReceiptShareStateMapper(shareReceiptViewModel, 1));
        return Unit.INSTANCE;
    }
}
