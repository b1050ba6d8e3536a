/*
 * Implements the terminal SDK Callback with empty bodies, so both the success and the failure of
 * an operation are ignored.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class NoOpTerminalCallback : Callback {
    override fun onSuccess() {}

    override fun onFailure(e: TerminalException) {}
}
