/*
 * A no-argument callback bound to the card transactions view model whose action depends on kind.
 * With 0 it sends DateRangeClicked to the view model. With any other value it records the
 * authorizations download failure analytics event directly through the view model's analytics
 * service.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel;

import app.analytics.events.CardAuthorizationsDownloadFailedEvent;
import cardtransactions.DateRangeClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardTransactionsActionFunction implements Function0 {
    /**
     * 0 selects the date-range event; every other value, for example 1, selects the analytics
     * branch.
     */
    public final int kind;
    public final CardTransactionsViewModel viewModel;

    public CardTransactionsActionFunction(CardTransactionsViewModel cardTransactionsViewModel, int i) {
        this.kind = i;
        this.viewModel = cardTransactionsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(DateRangeClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.analyticsService.trackSimpleEvent(CardAuthorizationsDownloadFailedEvent.event);
                return Unit.INSTANCE;
        }
    }
}
