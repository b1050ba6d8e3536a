package com.solsavan.lopaymerchant.services.terminals

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.TerminalParams

/**
 * Attaches the reader to the current merchant; model_id carries the reader serial.
 */
internal suspend fun TerminalService.attachTerminalToMerchant(readerSerial: String) {
    val params = TerminalParams.AttachTerminal(
        body = requestBodyUtils.attachTerminalBody(
            merchant_id = merchantServices.merchantId(),
            model_id = readerSerial,
            is_connected_to_phone = isConnectedToPhone()
        )
    )
    // TerminalLocationCollector handles the attach result.
    attachTerminalToMerchantUseCase(params, DispatcherProvider.io, TerminalLocationCollector(this))
}
