/*
 * Tap callback for the advance agreement screen. It forwards one of three events to the fragment's
 * view model through onAction and returns Unit: variant 0 sends AgreementAcceptedEvent, variant 1
 * sends AgreementDeclinedEvent, and any other value sends AgreementViewedEvent. The view model is
 * fetched from the fragment each time the callback runs.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui;

import agreement.AgreementAcceptedEvent;
import agreement.AgreementDeclinedEvent;
import agreement.AgreementViewedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvanceAgreementClickAction implements Function0 {
    public final AdvanceAgreementFragment fragment;
    public final int variant;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.fragment.getViewModel().onAction(AgreementAcceptedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().onAction(AgreementDeclinedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().onAction(AgreementViewedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public AdvanceAgreementClickAction(AdvanceAgreementFragment advanceAgreementFragment, int i) {
        this.variant = i;
        this.fragment = advanceAgreementFragment;
    }
}
