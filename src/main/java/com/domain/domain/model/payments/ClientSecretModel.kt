/*
 * Holds a client secret string and a Stripe subscription id that may be null.
 */
package com.domain.domain.model.payments

data class ClientSecretModel(
    val clientSecret: String,
    val stripeSubscriptionId: String?
)
