/*
 * Carries a payment client secret, an optional subscription id and an ephemeral key.
 */
package com.domain.data.dto.offers

data class PaymentIntentDetailsDTO(
    val clientSecret: String,
    val stripeSubscriptionId: String?,
    val ephemeralKey: EphemeralKeyDTO
)
