/*
 * Requests one offer denomination, with a balance flag and an optional Stripe payment method id.
 */
package com.domain.domain.model.offers

data class OfferPurchaseRequestDomainModel(
    val offerDenominationId: String,
    val useBalance: Boolean,
    val stripePaymentMethodId: String?
)
