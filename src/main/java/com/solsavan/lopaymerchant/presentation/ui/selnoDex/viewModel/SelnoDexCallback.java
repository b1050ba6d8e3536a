/*
 * Forwards one SelnoDex screen action to the view model, chosen by kind: 0 reviews, 2 withdraws
 * the amount, and 3 and 4 select the Instant or Standard payout ETA. Each instance keeps one fixed
 * kind, so a single class can serve several buttons.
 */
package com.solsavan.lopaymerchant.presentation.ui.selnoDex.viewModel;

import app.selnodex.state.BackEvent;
import app.selnodex.state.ReviewEvent;
import app.selnodex.state.SelectETA;
import app.selnodex.state.WithdrawAmountEvent;

import com.solsavan.lopaymerchant.presentation.ui.selnoDex.state.PayoutETA;

import app.analytics.events.SelnoDexFailedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelnoDexCallback implements Function0<Unit> {
    public final int kind;
    public final SelnoDexViewModel viewModel;

    public SelnoDexCallback(SelnoDexViewModel selnoDexViewModel, int i) {
        this.kind = i;
        this.viewModel = selnoDexViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kinds 1 and 5 both send BackEvent. Any kind outside 0–5 only tracks
        // SelnoDexFailedEvent and sends nothing to the view model.
        switch (this.kind) {
            case 0:
                this.viewModel.onEvent(ReviewEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onEvent(WithdrawAmountEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Each click builds a new SelectETA; kinds 3 and 4 differ only in the PayoutETA
                // they pass.
                this.viewModel.onEvent(new SelectETA(PayoutETA.Instant));
                return Unit.INSTANCE;
            case 4:
                this.viewModel.onEvent(new SelectETA(PayoutETA.Standard));
                return Unit.INSTANCE;
            case 5:
                this.viewModel.onEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.analyticsService.trackSimpleEvent(SelnoDexFailedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
