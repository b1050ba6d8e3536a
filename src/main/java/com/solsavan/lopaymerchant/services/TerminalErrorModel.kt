/*
 * A mutable record of a payment attempt's start times and its payment intent, held as an id and as
 * an object.
 */
package com.solsavan.lopaymerchant.services

import com.stripe.stripeterminal.external.models.PaymentIntent

data class TerminalErrorModel(
    var timeStarted: Long = 0L,
    var apiStartTime: Long = 0L,
    var paymentIntentId: String? = null,
    var paymentIntent: PaymentIntent? = null,
)
