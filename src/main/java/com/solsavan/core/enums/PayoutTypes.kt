package com.solsavan.core.enums

/**
 * Payout schedules; key is the served name.
 */
enum class PayoutTypes(val key: String) {
    Instant("instant"),
    Weekly("weekly"),
}
