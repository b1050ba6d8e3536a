/*
 * Lists the payment journey kinds, each with a string key, and is Parcelable so values can travel
 * in Android bundles.
 */
package com.domain.domain.model.gettingStarted

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentJourneyType(val key: String) : Parcelable {
    Other("other"),
    NotFound("notFound"),
    TapToPay("tapToPay"),
    CardReader("cardReader"),
    PaymentLinks("paymentLinks"),
    BusinessTerminal("businessTerminal");

    companion object {
        // Case-insensitive match on the enum name; unknown values map to NotFound
        fun find(type: String): PaymentJourneyType {
            // The name is compared, not key, yet keys still match: "tapToPay" and "TAPTOPAY" both
            // lower to "taptopay", giving TapToPay.
            return entries.firstOrNull { it.name.lowercase() == type.lowercase() } ?: NotFound
        }
    }
}
