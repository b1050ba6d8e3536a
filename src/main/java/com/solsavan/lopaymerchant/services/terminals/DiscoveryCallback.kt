/*
 * Callback for cancelling an ongoing Stripe Terminal reader discovery. On success it starts a new
 * discovery through the service. On failure it reports the error to the service and, for Tap to
 * Pay only, tracks a failed-connect event.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.lopaymerchant.services.analytics.DiscoveryFlow
import com.solsavan.lopaymerchant.services.analytics.TapToPayScreen
import app.analytics.events.Message
import app.analytics.events.ParamName
import app.result2.SDKError
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.Calendar

internal class DiscoveryCallback(val service: TerminalServiceV2, val discoveryMethod: DiscoveryMethod?) : Callback {
    override fun onSuccess() {
        logDebugMessage("TerminalServiceV2: Cancelling ongoing discovery success")
        // A new discovery starts only after the cancel reports success.
        service.discoverReaders()
    }

    override fun onFailure(e: TerminalException) {
        e.printStackTrace()
        logDebugMessage("TerminalServiceV2: Cancelling ongoing discovery failed: ${e.errorMessage}")
        service.setErrorValue(
            error = SDKError(e.errorMessage),
            e = e,
            stack = "discoveryTask.cancel.onFailure",
        )
        // A null discoveryMethod, or any other method, skips analytics.
        if (discoveryMethod == DiscoveryMethod.TapToPay) {
            // time_taken is the milliseconds since service.discoveryStartTime, passed through
            // centsToDouble.
            service.analyticsService.track(
                "connect.failed",
                TapToPayScreen,
                DiscoveryFlow,
                params = listOf(
                    Message to e.errorMessage,
                    ParamName("time_taken") to
                            (Calendar.getInstance().timeInMillis - service.discoveryStartTime)
                                .centsToDouble()
                )
            )
        }
    }
}
