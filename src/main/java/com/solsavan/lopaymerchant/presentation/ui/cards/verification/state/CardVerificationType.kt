package com.solsavan.lopaymerchant.presentation.ui.cards.verification.state

/** What a card verification code is asked for; [key] is the scope the request names. */
enum class CardVerificationType(val key: String) {
    PINRetrieve("card_pin_retrieve"),
    PINUpdate("card_pin_update"),
}
