package com.solsavan.core.enums

/**
 * What a receipt is sent for.
 */
enum class SendReceiptType {
    Sale,
    ReaderConfirmation,
    AllElse,
}
