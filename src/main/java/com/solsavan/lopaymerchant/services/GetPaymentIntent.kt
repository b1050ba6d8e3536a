package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.PaymentsParam
import okhttp3.RequestBody

/**
 * ResultCollector retrieves the intent whose client secret comes back.
 */
suspend fun PaymentService.getPaymentIntent(requestBody: RequestBody) {
    getPaymentIntentUseCase.invoke(
        PaymentsParam.PaymentIntentParam(requestBody),
        DispatcherProvider,
        ResultCollector(this, 3)
    )
}
