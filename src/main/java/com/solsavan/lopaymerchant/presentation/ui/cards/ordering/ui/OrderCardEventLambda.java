/*
 * Each instance is a no-argument callback bound to one OrderCardViewModel; calling it forwards a
 * singleton event and returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions5.CountryPickerClickedEvent;
import app.actions5.ReturnToCardEvent;
import app.actions5.SubmitClickedEvent;

// Sends one of three fixed events to the view model, chosen by the variant.
public final class OrderCardEventLambda implements Function0 {
    public final int variant;
    public final OrderCardViewModel $viewModel;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$viewModel.onEvent(ReturnToCardEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.onEvent(CountryPickerClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, so any such value sends
            // SubmitClickedEvent.
            default:
                this.$viewModel.onEvent(SubmitClickedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The view model comes first and the variant second, the opposite of OrderCardActionLambda,
     * whose variant follows a flag.
     */
    public OrderCardEventLambda(OrderCardViewModel orderCardViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = orderCardViewModel;
    }
}
