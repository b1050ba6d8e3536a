/*
 * Holds a purchase's id and status, its timestamps kept as strings, and optional payment intent
 * details.
 */
package com.domain.data.dto.offers

data class OfferPurchaseResponseDTO(
    val id: String,
    val status: String,
    val updatedAt: String,
    val createdAt: String,
    val paymentIntentDetails: PaymentIntentDetailsDTO?,
)
