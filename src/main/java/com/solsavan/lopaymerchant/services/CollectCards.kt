/*
 * Feeds each emitted card list into collectAndEmitAnnounces, marked as new.
 */
package com.solsavan.lopaymerchant.services

internal suspend fun HomeAnnouncementService.collectCards() {
    cardsService.cards.collect { newCards ->
        collectAndEmitAnnounces(cards = newCards, isCardsNew = true)
    }
}
