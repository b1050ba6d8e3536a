/*
 * Wraps a charge view model in a no-argument callback that, each time it is invoked, sends the
 * single HomeEvent instance to that view model's onEvent and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.viewModel;

import charge.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChargeViewModelAction implements Function0 {
    public final /* synthetic */ ChargeViewModel viewModel;

    public ChargeViewModelAction(ChargeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeEvent event = HomeEvent.INSTANCE;
        this.viewModel.onEvent(event);
        return Unit.INSTANCE;
    }
}
