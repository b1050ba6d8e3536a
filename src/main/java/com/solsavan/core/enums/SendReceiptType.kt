package com.solsavan.core.enums

/**
 * What a receipt is sent for; key names the body field that carries its id.
 */
enum class SendReceiptType(val key: String) {
    Sale("saleId"),
    ReaderConfirmation("paymentIntentId"),
    AllElse("paymentId"),
}
