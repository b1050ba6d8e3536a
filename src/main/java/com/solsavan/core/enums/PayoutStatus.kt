/*
 * Carries no served string; callers match on the entry name itself.
 */
package com.solsavan.core.enums

/**
 * Payout states.
 */
enum class PayoutStatus {
    Pending,
    Paid,
    Failed,
}
