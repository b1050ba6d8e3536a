/*
 * Builds an attach-terminal request from the current merchant id, the reader serial and whether a
 * phone connection is active, then sends it through the attach use case.
 */
package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.TerminalParams

/**
 * Attaches the reader to the current merchant by the reader serial.
 */
internal suspend fun TerminalService.attachTerminalToMerchant(readerSerial: String) {
    val params = TerminalParams.AttachTerminal(
        requestBody = requestBodyUtils.attachTerminalBody(
            merchantId = merchantServices.getMerchantId(),
            serialNumber = readerSerial,
            tapOnPhone = isConnectedToPhone()
        )
    )
    // The use case runs on the IO dispatcher, and its results go to a TerminalLocationCollector
    // bound to this service.
    attachTerminalToMerchantUseCase(params, DispatcherProvider.io, TerminalLocationCollector(this))
}
