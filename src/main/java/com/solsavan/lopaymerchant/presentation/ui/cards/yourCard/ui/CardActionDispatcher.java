/*
 * Turns a click on the card screen into a view-model event. The variant number fixed at
 * construction picks the event, so one class serves several buttons. Each call fetches the view
 * model from the fragment again through getViewModel.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import app.events.AddFundsRequested;
import yourcard.CardSettingsRequested;
import yourcard.TransactionsClicked;
import yourcard.ExpenseAuthorisationsClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardActionDispatcher implements Function0 {
    public final int variant;
    public final YourCardFragment $this_with;

    /**
     * The variant picks the branch in invoke: 0, 1, 2 and 6 send events, and any other value takes
     * the default branch.
     */
    public CardActionDispatcher(YourCardFragment cardFragment, int variant) {
        this.variant = variant;
        this.$this_with = cardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$this_with.getViewModel().onEvent(AddFundsRequested.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // This CardSettingsRequested is the yourcard type, not the app.events one that
                // CardNavigationDispatcher sends.
                this.$this_with.getViewModel().onEvent(CardSettingsRequested.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$this_with.getViewModel().onEvent(TransactionsClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$this_with.getViewModel().onEvent(ExpenseAuthorisationsClicked.INSTANCE);
                return Unit.INSTANCE;
            // Variants 3, 4, 5 and 7 upward send no event and return the card count boxed as an
            // Integer instead of Unit; with two cards the result is 2.
            default:
                // Number of cards shown.
                return this.$this_with.getViewModel().cards.size();
        }
    }
}
