/*
 * Packs three zero-argument actions of the links list view model into one Function0, and the
 * actionId fixed at construction picks which one runs. Id 0 builds a paging source for payment
 * links from the view model's API and request parameters. Id 1 sends a create-link event, and any
 * other id clears the date range.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel;

import events.LinksListEvent;

import com.domain.data.remote.paginated.PaymentLinksPagingRDS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinksListActionFunction implements Function0 {
    // Selects which of the view model's callbacks this function performs.
    public final int actionId;
    public final LinksListViewModel viewModel;

    public LinksListActionFunction(LinksListViewModel linksListViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = linksListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // A new paging source is built on every call, so it reads the request parameters
                // the view model holds at that moment.
                return new PaymentLinksPagingRDS(this.viewModel.getApi(), this.viewModel.getRequestParams());
            case 1:
                {
                    this.viewModel.handleEvent(LinksListEvent.CreateLink.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.viewModel.handleEvent(LinksListEvent.ClearDateRange.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
