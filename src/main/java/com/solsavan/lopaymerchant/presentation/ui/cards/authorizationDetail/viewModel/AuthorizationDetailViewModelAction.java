/*
 * Wraps two AuthorizationDetailViewModel calls in Kotlin's no-argument function type, so they can
 * be passed around as callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel;

import app.analytics.events.CardAuthorizationsCategoryUpdateFailedEvent;
import app.actions4.SubmitEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of two fixed view model actions; {@code id} 0 picks the first, any other value the second. */
public final class AuthorizationDetailViewModelAction implements Function0 {
    public final int id;
    public final AuthorizationDetailViewModel viewModel;

    public AuthorizationDetailViewModelAction(AuthorizationDetailViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is fixed when the action is built, so a given instance takes the same branch on
        // every call; for example, an id of 1 or 5 both submit.
        switch (id) {
            case 0:
                viewModel.getAnalyticsService().trackEvent(CardAuthorizationsCategoryUpdateFailedEvent.INSTANCE);
                // Returns Unit because Function0 must give back an object.
                return Unit.INSTANCE;
            default:
                viewModel.onEvent(SubmitEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
