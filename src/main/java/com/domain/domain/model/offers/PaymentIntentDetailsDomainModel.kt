/*
 * Payment intent data for a purchase, kept parcelable so it can travel inside the purchase
 * response.
 */
package com.domain.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
 data class PaymentIntentDetailsDomainModel(
    val clientSecret: String,
    val stripeSubscriptionId: String?,
     val ephemeralKey: EphemeralKeyDomainModel
) : Parcelable
