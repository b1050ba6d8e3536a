package com.solsavan.core.enums

/**
 * Ways to send a receipt.
 */
enum class ReceiptType {
    Email,
    Text,
    Print,
}
