/*
 * Holds one offer purchase result, with timestamps kept as strings and payment details that may be
 * null.
 */
package com.domain.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferPurchaseResponseDomainModel(
        val id: String,
        val status: String,
        val updatedAt: String,
        val createdAt: String,
        val paymentIntentDetails: PaymentIntentDetailsDomainModel?
) : Parcelable
