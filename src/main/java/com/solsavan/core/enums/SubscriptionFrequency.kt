/*
 * Parses served billing periods; null or unmatched values give Monthly.
 */
package com.solsavan.core.enums

/**
 * Subscription billing periods; frequency is the served name.
 */
enum class SubscriptionFrequency(val frequency: String) {
    Weekly("weekly"),
    Monthly("monthly"),
    Yearly("yearly");

    companion object {
        fun fromValue(value: String?): SubscriptionFrequency = entries.find { it.frequency == value } ?: Monthly

        /**
         * Same match as fromValue; "Weekly" gives Monthly, as case must match.
         */
        fun fromFrequency(value: String?): SubscriptionFrequency = entries.find { it.frequency == value } ?: Monthly
    }
}
