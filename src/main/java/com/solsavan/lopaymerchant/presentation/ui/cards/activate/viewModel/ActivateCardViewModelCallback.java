/*
 * Callback that records a simple analytics event through ActivateCardViewModel's analytics service
 * each time it is invoked, then returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel;

import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivateCardViewModelCallback implements Function0<Unit> {
    public final ActivateCardViewModel viewModel;

    public ActivateCardViewModelCallback(ActivateCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.getAnalyticsService().trackSimpleEvent(AnalyticsEvents.INSTANCE);
        return Unit.INSTANCE;
    }
}
