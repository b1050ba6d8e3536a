/*
 * Describes a purchase of one offer denomination, with an optional Stripe payment method id.
 */
package com.domain.data.dto.offers

data class OfferPurchaseRequestDTO(
    val offerDenominationId: String,
    val useBalance: Boolean,
    val stripePaymentMethodId: String?,
)
