package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PaymentsParam
import okhttp3.RequestBody

/**
 * Only failures are handled here. A successful result is not read in this function.
 */
suspend fun PaymentService.getPaymentIntent(requestBody: RequestBody) {
    getPaymentIntentUseCase.invoke(
        PaymentsParam.PaymentIntentParam(requestBody),
        DispatcherProvider
    ) { result ->
        result.onFailure {
            nonSuspendingPaymentFailRunnable.invoke(it)
        }
    }
}
