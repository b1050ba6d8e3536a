package com.solsavan.lopaymerchant.services

import com.solsavan.core.utils.extensions.logDebug
import com.solsavan.core.utils.extensions.logError

/** Logs the outcome of an analytics event sent to the deep-link service. */
class BranchLogCallback : qb.a_2.Callback {
    override fun onSuccess(responseCode: Int) {
        logDebug("BranchLogEvent onSuccess: $responseCode")
    }

    override fun onFailure(e: Exception) {
        logError("BranchLogEvent onFailure: " + e.message)
    }
}
