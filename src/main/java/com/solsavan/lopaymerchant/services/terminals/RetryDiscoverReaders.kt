/*
 * Waits five seconds, increments retryCount, then calls discoverReaders again; the log shows the
 * count before it is incremented.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.utils.extensions.AppHelpers
import kotlinx.coroutines.delay

internal suspend fun TerminalService.retryDiscoverReaders() {
    AppHelpers.logDebugMessage("TerminalServiceV2: Retrying discoverReaders: $retryCount")
    delay(5000)
    retryCount++
    discoverReaders()
}
