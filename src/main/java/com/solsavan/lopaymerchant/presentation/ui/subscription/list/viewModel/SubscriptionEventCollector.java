/*
 * Watches the socket event flow and switches the subscription list into its loading state when a
 * payment completes for a subscription.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel;

import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

// Socket collector that marks the list loading when a payment completes for a
// subscription.
public final class SubscriptionEventCollector implements FlowCollector {
    public final SubscriptionListViewModel viewModel;

    public SubscriptionEventCollector(SubscriptionListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SocketEventState socketEventState = (SocketEventState) obj;
        // Other event types, and payments whose subscription id is empty or whitespace only, are
        // ignored; emit always returns Unit without suspending.
        if ((socketEventState instanceof SocketEventState.PaymentComplete) && !StringsKt.isBlank(((SocketEventState.PaymentComplete) socketEventState).getEventData().getSubscriptionId())) {
            this.viewModel.setLoading(true);
        }
        return Unit.INSTANCE;
    }
}
