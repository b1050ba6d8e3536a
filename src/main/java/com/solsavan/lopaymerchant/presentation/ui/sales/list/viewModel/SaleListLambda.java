/*
 * Callback with no arguments whose action is picked by id: 0 returns a new SalesPagingRDS, 1 sends
 * OpenDateRangeEvent to the view model, and any other id sends OpenTeamPickerEvent.
 */
package com.solsavan.lopaymerchant.presentation.ui.sales.list.viewModel;

import com.domain.data.remote.paginated.pos.SalesPagingRDS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cards.info.OpenDateRangeEvent;
import app.cards.info.OpenTeamPickerEvent;

public final class SaleListLambda implements Function0<Object> {
    public final int id;
    public final SaleListViewModel this$0;

    public SaleListLambda(SaleListViewModel saleListViewModel, int id) {
        this.id = id;
        this.this$0 = saleListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The API and query are read at each call, so each new paging source uses the
                // query current at that moment.
                return new SalesPagingRDS(this.this$0.getSaleApi(), this.this$0.getQuery());
            case 1:
                this.this$0.onEvent(OpenDateRangeEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.this$0.onEvent(OpenTeamPickerEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
