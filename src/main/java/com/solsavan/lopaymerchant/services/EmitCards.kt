package com.solsavan.lopaymerchant.services

suspend fun CardsService.emitCards() {
    // Copies the latest cards value to cardsFlow; nothing is fetched here.
    cardsFlow.emit(cards.value)
}
