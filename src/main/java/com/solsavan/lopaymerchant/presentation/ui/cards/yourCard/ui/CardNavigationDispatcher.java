/*
 * Maps each card-management button to one view-model event, chosen by the variant number the
 * instance was built with. The event is sent through the fragment's view model and invoke returns
 * Unit. Unlike CardActionDispatcher, every branch here sends an event.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui;

import app.events.ActivateCardRequested;
import app.events.AddCardRequested;
import app.events.CardDetailsRequested;
import app.events.CardSettingsRequested;
import app.events.CardStatusChangeRequested;
import app.events.ChangePinRequested;
import app.navigation3.PhysicalCardRequested;
import app.events.ReorderCardRequested;
import app.events.ReplaceCardRequested;
import app.events.ReportLostRequested;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardNavigationDispatcher implements Function0 {
    public final int variant;
    public final YourCardFragment $this_with;

    /**
     * Variants 0 to 9 each pick a named event; any other int, negative values included, falls
     * through to ReportLostRequested.
     */
    public CardNavigationDispatcher(YourCardFragment cardFragment, int variant) {
        this.variant = variant;
        this.$this_with = cardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$this_with.getViewModel().onEvent(ActivateCardRequested.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$this_with.getViewModel().onEvent(AddCardRequested.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$this_with.getViewModel().onEvent(CardDetailsRequested.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Variant 3 sends the same AddCardRequested as variant 1, so those two buttons act
                // alike.
                this.$this_with.getViewModel().onEvent(AddCardRequested.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // This is the app.events CardSettingsRequested, a different type from the yourcard
                // one that CardActionDispatcher sends for its variant 1.
                this.$this_with.getViewModel().onEvent(CardSettingsRequested.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$this_with.getViewModel().onEvent(CardStatusChangeRequested.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$this_with.getViewModel().onEvent(ChangePinRequested.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // PhysicalCardRequested comes from app.navigation3, not from app.events like the
                // other events here.
                this.$this_with.getViewModel().onEvent(PhysicalCardRequested.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$this_with.getViewModel().onEvent(ReorderCardRequested.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.$this_with.getViewModel().onEvent(ReplaceCardRequested.INSTANCE);
                return Unit.INSTANCE;
            // The default covers variant 10 and any value outside the listed cases; for example,
            // both 42 and -1 report a lost card.
            default:
                this.$this_with.getViewModel().onEvent(ReportLostRequested.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
