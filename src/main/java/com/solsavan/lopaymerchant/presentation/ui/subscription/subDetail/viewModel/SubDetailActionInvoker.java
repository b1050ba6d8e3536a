package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import subdetail.SubDetailEvent;

/**
 * Callback that sends one fixed event to the view model. Variant 0 sends ShareClicked, 1 sends
 * RetryLastPaymentClicked, and any other value sends CancelClicked.
 */
public final class SubDetailActionInvoker implements Function0 {
    public final int variant;
    public final SubDetailViewModel viewModel;

    public SubDetailActionInvoker(SubDetailViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onEvent(SubDetailEvent.ShareClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(SubDetailEvent.RetryLastPaymentClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(SubDetailEvent.CancelClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
