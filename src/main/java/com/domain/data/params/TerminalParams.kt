/*
 * Sealed set of parameter types for terminal requests; each subclass extends Request2 and carries
 * a merchant ID, an OkHttp request body, or both.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class TerminalParams : Request2() {

    data class AttachTerminal(val requestBody: RequestBody) : TerminalParams()

    data class MerchantIdParam(val merchantId: String) : TerminalParams()

    data class RequestBodyParam(
        val merchantId: String,
        val requestBody: RequestBody
    ) : TerminalParams()

    /**
     * Only tapOnPhone must be passed; the other three fields have defaults, with fetchRemote
     * false.
     */
    data class GetTerminalOrders(
        val merchantId: String = "",
        val serialNumber: String = "",
        val tapOnPhone: Boolean,
        val fetchRemote: Boolean = false
    ) : TerminalParams()

    data class GetTerminalToken(
        val merchantId: String,
    ): TerminalParams()
}
