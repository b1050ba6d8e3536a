/*
 * Sealed parameter types, one per operation on a merchant's requests, each extending Request2 and
 * carrying a merchantId, so a `when` over RequestsParam must cover every variant.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class RequestsParam : Request2() {
        /**
         * Only merchantId and requestStatus are required; the date range and type fall back to
         * their defaults when omitted.
         */
        data class GetRequests(
                val merchantId: String,
                val requestStatus: String,
                val startDate: String = "",
                val endDate: String = "",
                val type: String = ""
        ) : RequestsParam()

        data class GetRequest(
                val merchantId: String,
                val requestId: String
        ) : RequestsParam()
        data class DeleteRequest(
                val merchantId: String,
                val requestId: String
        ) : RequestsParam()
        /**
         * The payload arrives as an already-built OkHttp RequestBody, so callers encode it before
         * wrapping it here.
         */
        data class CreateRequest(
                val merchantId: String,
                val requestBody: RequestBody
        ) : RequestsParam()

        data class UpdatePaymentLink(
                val merchantId: String,
                val requestId: String,
                val requestBody: RequestBody
        ) : RequestsParam()

        data class AcceptTnC(
                val merchantId: String
        ) : RequestsParam()
}
