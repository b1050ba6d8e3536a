package com.solsavan.core.enums

/**
 * Why a gift card was given.
 */
enum class GiftType {
    GIFT,
    REFERRAL,
}
