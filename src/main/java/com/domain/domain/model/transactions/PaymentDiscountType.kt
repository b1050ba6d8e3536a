/*
 * Turns a discount type string into an enum entry, ignoring case and falling back to Unidentified.
 */
package com.domain.domain.model.transactions

enum class PaymentDiscountType {
    Loyalty,
    Unidentified;

    companion object {

        fun find(type: String): PaymentDiscountType {
            val typeLower = type.lowercase()
            // For example, "LOYALTY" lowercases to "loyalty" and matches Loyalty.
            return entries.find {
                it.name.lowercase() == typeLower
            } ?: Unidentified
        }
    }
}
