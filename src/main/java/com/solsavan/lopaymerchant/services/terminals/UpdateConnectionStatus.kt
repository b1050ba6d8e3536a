/*
 * Logs and stores a new connection status. When the status is CardReaderConnectedState, it clears
 * the discovered-readers list 500 ms later.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.CardReaderConnectedState
import com.solsavan.core.utils.extensions.AppHelpers
import kotlinx.coroutines.delay

internal suspend fun TerminalService.updateConnectionStatusBody(status: BaseResult) {
    AppHelpers.logDebugMessage("TerminalServiceV2: updateConnectionStatus called $status")
    connectionStatus.value = status
    if (status == CardReaderConnectedState) {
        // Only the connected state waits; every other status returns at once.
        delay(500)
        discoveredReaders.value = emptyList()
    }
}
