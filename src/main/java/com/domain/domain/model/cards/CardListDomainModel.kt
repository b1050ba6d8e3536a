/*
 * Pairs cards with their optional first activation date string.
 */
package com.domain.domain.model.cards

data class CardListDomainModel(
    val cards: List<CardDomainModel>,
    val firstActivationDate: String?
)
