package com.solsavan.core.enums

/**
 * Hardware order states.
 */
enum class OrderStatus {
    Pending,
    Submitted,
    Success,
    Failed,
    Canceled,
}
