package com.solsavan.core.enums

/**
 * Kinds of fee in the fee breakdown; key is the served name.
 */
enum class FeeType(val key: String) {
    PROCESSING("processing"),
    POS("pos"),
    TAP_TO_PAY("tap_to_pay"),
    MOTO("moto"),
    PAYMENT_LINK("payment_link"),
    SUBSCRIPTION_LINK("subscription_link"),
    XERO_INVOICE_PAYMENT("xero_invoice_payment"),
}
