/*
 * Collects socket events from a flow and turns each one into a ShopViewModel call. A completed
 * payment refetches the cart by its current id. A stock update hands its update list to a
 * coroutine block run through triggerActionWithoutLoading on the view model's dispatcher. A grid
 * update refreshes the screen, and other event types are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel;

import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.socket.SocketEventState;
import com.domain.domain.model.socket.StockUpdateDomainModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final public class SocketEventCollector implements FlowCollector {
    public final ShopViewModel viewModel;

    public SocketEventCollector(ShopViewModel shopViewModel) {
        this.viewModel = shopViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits only SocketEventState, so any other value throws
        // ClassCastException.
        final SocketEventState event = (SocketEventState) value;
        final ShopViewModel viewModel = this.viewModel;
        if (event instanceof SocketEventState.PaymentComplete) {
            // The cart id is read from salesCartService at the moment the event arrives, not
            // cached by the collector.
            viewModel.fetchCartRemote(viewModel.salesCartService.getCartId(), false);
        } else if (event instanceof SocketEventState.StockUpdate) {
            final List<StockUpdateDomainModel.Update> updates = ((SocketEventState.StockUpdate) event).getUpdates();
            final ShopViewModel$updateProductStock$1 updateProductStock = new ShopViewModel$updateProductStock$1(updates, viewModel, null);
            BaseViewModel.triggerActionWithoutLoading(viewModel, viewModel.dispatcher, null, false, updateProductStock, 6);
        } else if (event instanceof SocketEventState.GridUpdate) {
            viewModel.refreshScreen();
        }
        // Unit is returned directly, so the collector never suspends the flow itself.
        return Unit.INSTANCE;
    }
}
