/*
 * Posts a connection status, then replaces it with ClearingStatus after 500 ms, so the given
 * status shows only briefly.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.BaseResult
import com.solsavan.core.base.ClearingStatus
import kotlinx.coroutines.delay

internal suspend fun TerminalService.updateClearingConnectionStatusBody(status: BaseResult) {
    updateConnectionStatus(status)
    delay(500)
    updateConnectionStatus(ClearingStatus)
}
