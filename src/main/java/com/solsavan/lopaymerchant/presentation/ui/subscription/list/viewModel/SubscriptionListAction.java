/*
 * Callbacks handed to the subscription list view, with kind choosing the work: building a paging
 * source, sending a refresh event or restyling the state.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel;

import theme.DarkTheme;
import theme.PrimaryStyle;
import theme.SubscriptionListState;
import theme.SubscriptionRefreshEvent;

import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.data.remote.paginated.SubscriptionPagingRDS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callback handed to the view; kind selects between creating the paging source,
// sending the refresh event and updating the list state.
public final class SubscriptionListAction implements Function0 {
    public final int kind;
    public final SubscriptionListViewModel viewModel;

    public SubscriptionListAction(SubscriptionListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SubscriptionListViewModel viewModel = this.viewModel;
                // Reads api and query when invoked, so each call builds a new source from the
                // current query.
                return new SubscriptionPagingRDS(viewModel.api, viewModel.query);
            case 1:
                this.viewModel.onEvent(SubscriptionRefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                DarkTheme darkTheme = DarkTheme.INSTANCE;
                BaseViewModel viewModel2 = this.viewModel;
                // Any kind above 1 lands here: it emits a copy of the current state with the dark
                // theme and secondary style, carrying the base state over unchanged.
                SubscriptionListState current = (SubscriptionListState) viewModel2.getCurrentState(); viewModel2.emitState(current.copy(darkTheme, PrimaryStyle.SECONDARY, current.baseState()));
                return Unit.INSTANCE;
        }
    }
}
