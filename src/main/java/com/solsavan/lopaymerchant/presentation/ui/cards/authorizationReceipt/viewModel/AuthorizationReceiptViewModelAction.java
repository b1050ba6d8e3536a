/*
 * Wraps two AuthorizationReceiptViewModel analytics calls in Kotlin's no-argument function type,
 * so they can be handed over as callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel;

import app.analytics.events.CardAuthorizationAttachmentDeleteFailed;
import app.analytics.events.CardAuthorizationAttachmentFailed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tracks one of two fixed analytics events; {@code id} 0 picks the first, any other value the second. */
public final class AuthorizationReceiptViewModelAction implements Function0 {
    public final int id;
    public final AuthorizationReceiptViewModel viewModel;

    public AuthorizationReceiptViewModelAction(AuthorizationReceiptViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is fixed when the action is built, so each instance always records the same
        // event; an id of 1 or 7 both record the delete failure.
        switch (id) {
            case 0:
                viewModel.getAnalyticsService().trackEvent(CardAuthorizationAttachmentFailed.INSTANCE);
                // Function0 must return an object, so Unit is returned.
                return Unit.INSTANCE;
            default:
                viewModel.getAnalyticsService().trackEvent(CardAuthorizationAttachmentDeleteFailed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
