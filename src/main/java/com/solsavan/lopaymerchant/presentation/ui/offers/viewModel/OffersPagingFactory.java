/*
 * Supplies a new OffersPagingRDS on each invoke, built from the view model's api and, for type 0,
 * the one-time offers params, otherwise the general offers params.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.viewModel;

import com.domain.data.remote.paginated.OffersPagingRDS;

import kotlin.jvm.functions.Function0;

public final class OffersPagingFactory implements Function0 {
    public final OffersViewModel viewModel;
    public final int factoryType;

    public OffersPagingFactory(OffersViewModel offersViewModel, int i) {
        this.factoryType = i;
        this.viewModel = offersViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.factoryType) {
            case 0:
                // The params are read at invoke time, so changed params apply to the next
                // source built.
                return new OffersPagingRDS(this.viewModel.getApi(), this.viewModel.getOneTimeOffersParams());
            default:
                // Any type other than 0 lands here, so the general offers params feed every such
                // source.
                return new OffersPagingRDS(this.viewModel.getApi(), this.viewModel.getOffersParams());
        }
    }
}
