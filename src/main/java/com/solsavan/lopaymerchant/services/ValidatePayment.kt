/*
 * Validates the stored payment intent. An analytics event records its id, then the validate use
 * case runs with a PaymentEventCollector that holds the request body.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.data.params.PaymentsParam
import app.analytics.events.PaymentIntentCheckStartedEvent
import app.analytics.events.StripeId
import okhttp3.RequestBody

internal suspend fun PaymentService.validatePayment(requestBody: RequestBody) {
    analyticsService.trackMixpanelEvent(
        PaymentIntentCheckStartedEvent,
        StripeId.INSTANCE to paymentData.paymentIntentId.toString()
    )
    // The !! throws when paymentIntentId is null, after the analytics call has already sent "null"
    // as the id.
    validatePaymentIntentUseCase.invoke(
        PaymentsParam.ValidatePIParam(merchantServices.getMerchantId(), paymentData.paymentIntentId!!),
        DispatcherProvider,
        PaymentEventCollector(0, this, requestBody)
    )
}
