/*
 * Groups the payment request variants under one sealed type, so a when over them is exhaustive;
 * each variant holds a raw request body, string identifiers, or both.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class PaymentsParam : Request2() {

    data class PaymentIntentParam(val requestBody: RequestBody) : PaymentsParam()
    data class ValidatePIParam(val merchantId: String, val paymentIntent:String) : PaymentsParam()
    data class CapturePaymentIntent(val paymentIntent: String, val requestBody: RequestBody) : PaymentsParam()
}
