package com.solsavan.core.enums

/**
 * Invoice states; status is the served name.
 */
enum class InvoiceStatus(val status: String) {
    Outstanding("outstanding"),
    Paid("paid"),
}
