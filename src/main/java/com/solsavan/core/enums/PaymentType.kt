package com.solsavan.core.enums

/**
 * Ways to take a payment.
 */
enum class PaymentType {
    Terminal,
    Tap,
    QRCode,
    Cash,
}
