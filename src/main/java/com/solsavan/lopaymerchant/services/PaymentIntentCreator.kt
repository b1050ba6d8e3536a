/*
 * Gives Stripe's PaymentSheet its intent by passing the payment method id to the service's
 * paymentIntentCallback and returning what it yields. Every failure ends in
 * CreateIntentResult.Failure instead of an exception.
 */
package com.solsavan.lopaymerchant.services

import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult

class PaymentIntentCreator(
    val service: PostagePaymentService
) : CreateIntentCallback {
    override suspend fun onCreateIntent(
        paymentMethod: PaymentMethod,
        shouldSavePaymentMethod: Boolean
    ): CreateIntentResult {
        return try {
            var result: CreateIntentResult? = null

            service.paymentIntentCallback?.let { paymentIntentCallback ->
                result = paymentIntentCallback.fetch(paymentMethod.id.toString()) as CreateIntentResult?
            }

            // Reached with null when the callback is unset or fetch returns null. A result of
            // another type fails the cast and lands in the catch.
            result ?: CreateIntentResult.Failure(
                NullPointerException("paymentIntentCallback is null"),
                "Failed: paymentIntentCallback is null"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            CreateIntentResult.Failure(ex, ex.message)
        }
    }
}
