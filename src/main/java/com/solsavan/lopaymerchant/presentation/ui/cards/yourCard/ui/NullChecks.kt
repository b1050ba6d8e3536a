package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/** Null checks that fail with the caller's message. */
object NullChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
