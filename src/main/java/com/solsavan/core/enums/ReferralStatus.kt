/*
 * No served string is attached; only entry names identify the states.
 */
package com.solsavan.core.enums

/**
 * Referral states.
 */
enum class ReferralStatus {
    REGISTERED,
    COMPLETED,
    EXPIRED,
}
