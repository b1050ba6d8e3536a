/*
 * Turns each of the three PaymentSheetResult kinds into the matching PostagePaymentState and emits
 * it through the service.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.PostagePaymentState
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentResultAdapter(
    val service: PostagePaymentService
) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        when(result) {
            is PaymentSheetResult.Canceled -> {
                service.emitPaymentState(PostagePaymentState.Canceled)
            }
            is PaymentSheetResult.Failed -> {
                // A failure whose error has no message is emitted as Failed with an empty string.
                service.emitPaymentState(PostagePaymentState.Failed(result.error.message ?: ""))
            }
            is PaymentSheetResult.Completed -> {
                service.emitPaymentState(PostagePaymentState.Success)
            }
        }
    }
}
