package com.solsavan.lopaymerchant.presentation.ui.subscription.subDetail.viewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import subdetailevents.SubDetailEvent;

/**
 * Callback that sends one fixed event to the view model. Variant 0 sends FIRST, 1 sends SECOND,
 * and any other value sends THIRD.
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
                this.viewModel.onEvent(SubDetailEvent.FIRST);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(SubDetailEvent.SECOND);
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(SubDetailEvent.THIRD);
                return Unit.INSTANCE;
        }
    }
}
