/*
 * Turns a null argument into an IllegalArgumentException carrying the given message.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

/** Argument checks. */
object Checks {
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)
}
