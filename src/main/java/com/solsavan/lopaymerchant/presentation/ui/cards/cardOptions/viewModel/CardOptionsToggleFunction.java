/*
 * Callback for a card-options toggle that remembers whether the switch is checked, with the
 * constructor's argument order fixing the branch. When the view model comes first, it sends a
 * token or ephemeral-key event. When the boolean comes first, it records a freeze or unfreeze
 * failure and disables the Frozen row.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel;

import events.UiEvent;

import app.analytics.events.CardFrozenFailed;
import app.analytics.events.CardUnfrozenFailedEvent;
import app.analytics.events.AnalyticsEvent;

import cards.mvi.ClickTokenEvent;
import cards.mvi.GetEphemeralKeyEvent;

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOptionsToggleFunction implements Function0 {
    // Selects which action this function performs
    public final int $classId;
    public final CardOptionsViewModel this$0;
    public final boolean $isChecked;

    /**
     * This boolean-first order always sets id 1, which invoke handles in its default branch.
     */
    public CardOptionsToggleFunction(boolean checked, CardOptionsViewModel cardOptionsViewModel) {
        this.$classId = 1;
        this.$isChecked = checked;
        this.this$0 = cardOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        AnalyticsEvent failedEvent;
        switch (this.$classId) {
            case 0:
                // A checked toggle sends ClickTokenEvent and an unchecked one sends
                // GetEphemeralKeyEvent, both through handleEvent.
                UiEvent event = this.$isChecked ? ClickTokenEvent.INSTANCE : GetEphemeralKeyEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel = this.this$0;
                cardOptionsViewModel.handleEvent(event);
                return Unit.INSTANCE;
            default:
                boolean checked = this.$isChecked;
                CardOptionsViewModel cardOptionsViewModel2 = this.this$0;
                // The tracked failure follows the checked value: true records CardFrozenFailed and
                // false records CardUnfrozenFailedEvent.
                if (checked) {
                    failedEvent = CardFrozenFailed.instance;
                } else {
                    failedEvent = CardUnfrozenFailedEvent.event;
                }
                cardOptionsViewModel2.getAnalyticsService().trackSimpleEvent(failedEvent);
                // After tracking, the row item keyed "Frozen" in the view model's row items is set
                // to disabled, whichever failure was recorded.
                OrderingComposablesKt.setItemEnabled(cardOptionsViewModel2.getRowItems(), "Frozen", false);
                return Unit.INSTANCE;
        }
    }

    /**
     * This view-model-first order always sets id 0, the event-sending branch.
     */
    public CardOptionsToggleFunction(CardOptionsViewModel cardOptionsViewModel, boolean checked) {
        this.$classId = 0;
        this.this$0 = cardOptionsViewModel;
        this.$isChecked = checked;
    }
}
