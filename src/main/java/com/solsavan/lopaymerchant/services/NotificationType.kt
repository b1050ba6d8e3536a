package com.solsavan.lopaymerchant.services

/** Kinds of push message; type is the message's "type" entry. */
enum class NotificationType(val type: String) {
    Transaction("transaction"),
    CardAuthorization("card_authorization"),
    Rewards("rewards"),
    Receipts("receipts"),
    Invoices("invoices"),
    Refunds("refunds"),
    Merchants("merchants"),
    Banking("banking");

    companion object
}
