package com.solsavan.core.enums

/**
 * Tender types; key is the served name.
 */
enum class TransactionTypes(val key: String) {
    CASH("cash"),
    TERMINAL("terminal"),
    PAY_POINT("pay_point"),
    PAYMENT_REQUEST("payment_request"),
    BANK_TRANSFER("bank_transfer"),
}
