/*
 * Tap callback for the advance offer screen. Invoking it sends AdvanceOfferAcceptedEvent to the
 * fragment's view model when the variant is 0, sends AdvanceOfferDeclinedEvent for any other
 * variant, and returns Unit. The view model is looked up from the fragment on each call, not
 * captured at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui;

import app.amount.AdvanceOfferAcceptedEvent;
import app.amount.AdvanceOfferDeclinedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvanceOfferClickAction implements Function0 {
    public final AdvanceOfferFragment fragment;
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().onEvent(AdvanceOfferAcceptedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onEvent(AdvanceOfferDeclinedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public AdvanceOfferClickAction(AdvanceOfferFragment advanceOfferFragment, int i) {
        this.variant = i;
        this.fragment = advanceOfferFragment;
    }
}
