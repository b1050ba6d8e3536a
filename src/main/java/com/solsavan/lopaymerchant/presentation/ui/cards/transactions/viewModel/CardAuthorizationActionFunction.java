/*
 * A no-argument callback that sends an ItemClicked event carrying one card authorization to the
 * card transactions view model, and returns Unit for Kotlin callers. Both branches of the switch
 * post the same event, so every value of kind behaves alike.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.transactions.viewModel;

import cardtransactions.ItemClicked;

import com.domain.domain.model.cards.CardAuthorizationDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardAuthorizationActionFunction implements Function0 {
    public final CardAuthorizationDomainModel authorization;
    /**
     * Branch selector read in invoke; 0 and any other value, for example 1, lead to the same
     * ItemClicked event.
     */
    public final int kind;
    public final CardTransactionsViewModel viewModel;

    public CardAuthorizationActionFunction(CardTransactionsViewModel cardTransactionsViewModel, CardAuthorizationDomainModel cardAuthorizationDomainModel, int i) {
        this.kind = i;
        this.viewModel = cardTransactionsViewModel;
        this.authorization = cardAuthorizationDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(new ItemClicked(this.authorization));
                return Unit.INSTANCE;
            default:
                this.viewModel.onEvent(new ItemClicked(this.authorization));
                return Unit.INSTANCE;
        }
    }
}
