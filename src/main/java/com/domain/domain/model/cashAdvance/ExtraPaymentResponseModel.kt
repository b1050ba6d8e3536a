/*
 * Wraps the reply to an extra payment request; payment intent details, when present, carry the
 * Stripe client secret, customer id and ephemeral key.
 */
package com.domain.domain.model.cashAdvance

import com.domain.domain.model.offers.EphemeralKeyDomainModel

data class ExtraPaymentResponseModel(
    val paymentIntentDetails: PaymentIntentDetails?
) {
    data class PaymentIntentDetails(
        val clientSecret: String,
        val stripeCustomerId: String,
        val ephemeralKey: EphemeralKeyDomainModel
    )
}
