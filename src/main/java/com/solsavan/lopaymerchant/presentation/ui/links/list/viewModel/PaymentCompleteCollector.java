/*
 * Turns socket events from a flow into list refreshes. A refresh is asked for only when the event
 * is a payment-complete event whose payment request id is not blank. Every event, matching or not,
 * completes with Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel;

import events.LinksListEvent;

import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentCompleteCollector implements FlowCollector {
    public final LinksListViewModel viewModel;

    public PaymentCompleteCollector(LinksListViewModel linksListViewModel) {
        this.viewModel = linksListViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SocketEventState socketEventState = (SocketEventState) value;
        // A blank id, for example one made only of spaces, is skipped, so no refresh is sent for
        // it.
        if ((socketEventState instanceof SocketEventState.PaymentComplete) && !StringsKt.isBlank(((SocketEventState.PaymentComplete) socketEventState).getEventData().getPaymentRequestId())) {
            this.viewModel.handleEvent(LinksListEvent.Refresh.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
