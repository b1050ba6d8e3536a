/*
 * Zero-argument callback whose int kind picks which card PIN change outcome it reports through the
 * view model. Kinds 0 and 1 both log the PIN-update-failed analytics event. Any other kind logs
 * the success event and then moves the screen state to success navigation. Each branch returns
 * Unit, as a Kotlin Function0 must.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel;

import app.card.ChangePinAction;
import app.card.ChangePinNavigation;
import app.card.ChangePinState;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

import app.analytics.events.CardPinUpdateFailedEvent;
import app.analytics.events.CardPinUpdateSuccessEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePinActions implements Function0 {
    /**
     * Fixed at construction: 0 or 1 means failure, and any other value means success.
     */
    public final int kind;
    public final ChangePinViewModel viewModel;

    public ChangePinActions(ChangePinViewModel changePinViewModel, int i) {
        this.kind = i;
        this.viewModel = changePinViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.getAnalyticsService().trackEvent(CardPinUpdateFailedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getAnalyticsService().trackEvent(CardPinUpdateFailedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ChangePinViewModel changePinViewModel = this.viewModel;
                // The empty Pair array means the success event carries no extra properties.
                ComposeUiHelpers.trackEventWithProperties(changePinViewModel.getAnalyticsService(), CardPinUpdateSuccessEvent.INSTANCE, new Pair[0]);
                ChangePinAction changePinAction = ChangePinAction.INSTANCE;
                ChangePinState current = changePinViewModel.getCurrentState();
                // Keeps the current base state and swaps only the action and the navigation (to
                // SUCCESS), so observers see the success path after the event is tracked.
                changePinViewModel.emitState(current.copy(changePinAction, ChangePinNavigation.SUCCESS, current.getBaseState()));
                return Unit.INSTANCE;
        }
    }
}
