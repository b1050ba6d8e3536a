/*
 * Wraps a CardOptionsViewModel and a numeric id into a no-argument callback, and each call of
 * invoke uses that id to pick one card-option action. Most ids pass a singleton event to
 * handleEvent on the view model. One id only records an analytics event. Every branch returns
 * Unit.INSTANCE, so callers get no value back.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel;

import app.analytics.events.CardReplacementFailed;

import cards.mvi.AddCardEvent;
import cards.mvi.ClickEditEvent;
import cards.mvi.ClickFaqEvent;
import cards.mvi.ClickNothingEvent;
import cards.mvi.OpenTermsEvent;
import cards.mvi.PhysicalCardEvent;
import cards.mvi.ViewCardDetailsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOptionsActionFunction implements Function0 {
    // Selects which action this function performs
    public final int $classId;
    /**
     * View model that receives every event or analytics call made by invoke; it is fixed for the
     * life of this function object.
     */
    public final CardOptionsViewModel this$0;

    /**
     * The id is stored as given with no range check, so any value outside 0 to 7 ends up in the
     * default branch of invoke.
     */
    public CardOptionsActionFunction(CardOptionsViewModel cardOptionsViewModel, int i) {
        this.$classId = i;
        this.this$0 = cardOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 5 both send PhysicalCardEvent and so behave the same; for example, id 6 sends
        // ClickFaqEvent, while id 9 falls through to ClickEditEvent.
        switch (this.$classId) {
            case 0:
                PhysicalCardEvent physicalCardEvent = PhysicalCardEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel = this.this$0;
                cardOptionsViewModel.handleEvent(physicalCardEvent);
                return Unit.INSTANCE;
            case 1:
                AddCardEvent addCardEvent = AddCardEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel2 = this.this$0;
                cardOptionsViewModel2.handleEvent(addCardEvent);
                return Unit.INSTANCE;
            case 2:
                OpenTermsEvent openTermsEvent = OpenTermsEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel3 = this.this$0;
                cardOptionsViewModel3.handleEvent(openTermsEvent);
                return Unit.INSTANCE;
            case 3:
                // Id 3 is the only branch that skips handleEvent: it leaves the view model's event
                // handling alone and only tracks CardReplacementFailed through the analytics
                // service.
                this.this$0.getAnalyticsService().trackSimpleEvent(CardReplacementFailed.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ViewCardDetailsEvent viewCardDetailsEvent = ViewCardDetailsEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel4 = this.this$0;
                cardOptionsViewModel4.handleEvent(viewCardDetailsEvent);
                return Unit.INSTANCE;
            case 5:
                PhysicalCardEvent physicalCardEvent2 = PhysicalCardEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel5 = this.this$0;
                cardOptionsViewModel5.handleEvent(physicalCardEvent2);
                return Unit.INSTANCE;
            case 6:
                ClickFaqEvent clickFaqEvent = ClickFaqEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel6 = this.this$0;
                cardOptionsViewModel6.handleEvent(clickFaqEvent);
                return Unit.INSTANCE;
            case 7:
                ClickNothingEvent clickNothingEvent = ClickNothingEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel7 = this.this$0;
                cardOptionsViewModel7.handleEvent(clickNothingEvent);
                return Unit.INSTANCE;
            // Reached for 8 and for every other unlisted id, negative values included.
            default:
                ClickEditEvent clickEditEvent = ClickEditEvent.INSTANCE;
                CardOptionsViewModel cardOptionsViewModel8 = this.this$0;
                cardOptionsViewModel8.handleEvent(clickEditEvent);
                return Unit.INSTANCE;
        }
    }
}
