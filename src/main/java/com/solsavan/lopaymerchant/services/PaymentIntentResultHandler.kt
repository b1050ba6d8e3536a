/*
 * Reports how a payment ended once Stripe Terminal answers. Success reports a stored failure
 * reason if one is pending, otherwise Dismissed; failure always reports Dismissed.
 */
package com.solsavan.lopaymerchant.services

import app.shop.target.Dismissed
import app.shop.target.PaymentFailed
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

class PaymentIntentResultHandler(
    private val paymentService: PaymentService
) : PaymentIntentCallback {
    override fun onSuccess(paymentIntent: PaymentIntent) {
        // The lambda ends with an assignment, so let yields Unit and never null. Dismissed is
        // therefore set only when failureReason was null. Clearing the reason stops a later
        // success from repeating it.
        paymentService.failureReason?.let {
            paymentService.setReaderPaymentProgress(PaymentFailed(it))
            paymentService.failureReason = null

        } ?: paymentService.setReaderPaymentProgress(Dismissed)

    }

    override fun onFailure(e: TerminalException) {
        paymentService.setReaderPaymentProgress(Dismissed)
    }
}
