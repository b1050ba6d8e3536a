/*
 * Parses served subscription states by status.
 */
package com.solsavan.core.enums

/**
 * Subscription states; status is the served name.
 */
enum class SubscriptionStatus(val status: String) {
    Active("active"),
    Inactive("inactive"),
    NeedsAttention("needsAttention"),
    Cancelled("cancelled"),
    Deactivated("deactivated");

    companion object {
        /**
         * Null or unmatched input, including wrong case such as "Active", gives Inactive, not
         * null.
         */
        fun fromValue(value: String?): SubscriptionStatus = entries.find { it.status == value } ?: Inactive
    }
}
