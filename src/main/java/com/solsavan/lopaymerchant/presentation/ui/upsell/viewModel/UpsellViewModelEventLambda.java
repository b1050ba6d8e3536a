/*
 * A no-argument callback that runs one of several UpsellViewModel actions, chosen by the index
 * fixed at construction. Most indices send UpsellPurchaseEvent or UpsellDismissEvent to onEvent.
 * Index 10 sends UpsellRefreshEvent, 15 sends UpsellPaymentEvent, and 14 calls showYourCard
 * instead.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel;

import app.card2.ShowScheduledPayouts;
import app.card2.UpsellDismissEvent;
import app.card2.UpsellPaymentEvent;
import app.card2.UpsellPurchaseEvent;
import app.card2.UpsellRefreshEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpsellViewModelEventLambda implements Function0 {
    /**
     * Indices 0, 2, 3, 5, 7, 9, 13 and 17 send a purchase event. Indices 1, 4, 6, 8, 11, 12, 16,
     * 18 and 19 send a dismiss event. Many indices share an event, so editing one case changes
     * only the callbacks built with that index.
     */
    public final int index;
    public final UpsellViewModel viewModel;

    public UpsellViewModelEventLambda(UpsellViewModel upsellViewModel, int i) {
        this.index = i;
        this.viewModel = upsellViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 1:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 2:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 3:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 4:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 5:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 6:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 7:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 8:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 9:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 10:
                this.viewModel.onEvent(UpsellRefreshEvent.INSTANCE);
                break;
            case 11:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 12:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 13:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 14:
                // This is the only branch that does not go through onEvent; it passes
                // ShowScheduledPayouts to showYourCard.
                this.viewModel.showYourCard(ShowScheduledPayouts.INSTANCE);
                break;
            case 15:
                this.viewModel.onEvent(UpsellPaymentEvent.INSTANCE);
                break;
            case 16:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 17:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
            case 18:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            case 19:
                this.viewModel.onEvent(UpsellDismissEvent.INSTANCE);
                break;
            // Any index not listed, including negative values and values of 20 or more, lands here
            // and sends a purchase event.
            default:
                this.viewModel.onEvent(UpsellPurchaseEvent.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
