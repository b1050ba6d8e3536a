/*
 * Emits the current cards value into cardsFlow for its collectors.
 */
package com.solsavan.lopaymerchant.services

suspend fun CardsService.emitCardsInBackground() {
    cardsFlow.emit(cards.value)
}
