/*
 * Listens for terminal connection and payment status changes. It runs the default TerminalListener
 * handlers, then writes each new status to the debug log, changing no state.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.utils.extensions.logDebugMessage
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus

class TerminalStatusLogger : TerminalListener {
    override fun onConnectionStatusChange(status: ConnectionStatus) {
        super.onConnectionStatusChange(status)
        logDebugMessage("TerminalServiceV2 --> onConnectionStatusChange: $status ")
    }

    override fun onPaymentStatusChange(status: PaymentStatus) {
        super.onPaymentStatusChange(status)
        logDebugMessage("TerminalServiceV2 --> onPaymentStatusChange: $status ")
    }
}
