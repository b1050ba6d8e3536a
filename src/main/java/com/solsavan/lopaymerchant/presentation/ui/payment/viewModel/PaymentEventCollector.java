/*
 * Reacts to socket events for the payment screen; only PaymentComplete does anything, and all
 * other events are ignored. For POS payments it refreshes the cart, and unless the payment type is
 * Terminal it loads the finished transaction by the event's id. The two checks are independent, so
 * a POS payment of any type other than Terminal triggers both fetches.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.viewModel;

import com.solsavan.core.enums.PaymentType;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.domain.model.socket.SocketEventState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentEventCollector implements FlowCollector {
    public final PaymentScreenViewModel viewModel;

    public PaymentEventCollector(PaymentScreenViewModel paymentScreenViewModel) {
        this.viewModel = paymentScreenViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SocketEventState socketEventState = (SocketEventState) obj;
        if (socketEventState instanceof SocketEventState.PaymentComplete) {
            PaymentScreenViewModel paymentScreenViewModel = this.viewModel;
            if (paymentScreenViewModel.isPosPayment) {
                paymentScreenViewModel.fetchCartRemote();
            }
            if (paymentScreenViewModel.paymentType != PaymentType.Terminal) {
                paymentScreenViewModel.fetchTransaction(((SocketEventState.PaymentComplete) socketEventState).getEventData().getTransactionId());
            }
        }
        // Returns Unit at once without suspending, so the collector never holds up the flow.
        return Unit.INSTANCE;
    }
}
