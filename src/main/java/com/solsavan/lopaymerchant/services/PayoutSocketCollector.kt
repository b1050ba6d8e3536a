/*
 * Watches socket events and, on a payout update, marks the payout as toggled and cancels the
 * service's timer.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.socket.SocketEventState
import kotlinx.coroutines.flow.FlowCollector

/** Resolves the payout flow on the socket PayoutUpdated event. */
class PayoutSocketCollector(val payoutService: PayoutService) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other event is ignored; a value that is not a SocketEventState makes the cast throw.
        if (value as SocketEventState == SocketEventState.PayoutUpdated) {
            PayoutService.emitPayoutUpdateState(payoutService, PayoutToggledState)
            payoutService.socketListener.cancel()
        }
    }
}
