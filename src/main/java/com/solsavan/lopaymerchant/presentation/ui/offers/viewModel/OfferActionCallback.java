/*
 * Wraps a tap on one offer as a Function0 that sends OfferSelected for that offer to
 * OffersViewModel.handleEvent. Both switch branches do the same thing, so actionType does not
 * change the outcome.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel;

import com.domain.domain.model.offers.OfferDomainModel;

import app.presentation.rewards.OfferSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferActionCallback implements Function0 {
    public final int actionType;
    public final OfferDomainModel offer;
    public final OffersViewModel viewModel;

    public OfferActionCallback(OffersViewModel offersViewModel, OfferDomainModel offerDomainModel, int i) {
        this.actionType = i;
        this.viewModel = offersViewModel;
        this.offer = offerDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Builds a new OfferSelected on each call, so repeated taps send separate events that
        // carry the same offer.
        switch (this.actionType) {
            case 0:
                this.viewModel.handleEvent(new OfferSelected(this.offer));
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(new OfferSelected(this.offer));
                return Unit.INSTANCE;
        }
    }
}
