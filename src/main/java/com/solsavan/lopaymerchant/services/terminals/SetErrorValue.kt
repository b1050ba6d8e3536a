/*
 * Emits an error on the connection-state flow, then resets it to ErrorNone after 500 ms.
 */
package com.solsavan.lopaymerchant.services.terminals

import app.result2.AppError
import app.result2.ErrorNone
import kotlinx.coroutines.delay

internal suspend fun TerminalService.setErrorValueBody(type: AppError) {
    connectionStateFlowSource.value = type
    delay(500)
    connectionStateFlowSource.value = ErrorNone
}
