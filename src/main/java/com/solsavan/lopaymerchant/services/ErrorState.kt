package com.solsavan.lopaymerchant.services

import app.error.ErrorSource

/** Payout update state carrying the error of a failed request. */
data class ErrorState(val error: ErrorSource) : ServiceListener {
    /**
     * Renders as Error(error=...), so the printed label differs from the class name ErrorState.
     */
    override fun toString(): String = "Error(error=$error)"
}
