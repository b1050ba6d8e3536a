package com.domain.data.local

import com.domain.domain.model.cards.CardDomainModel
import com.google.gson.Gson

suspend fun DeviceLDS.saveRewardsCards(cards: List<CardDomainModel>) {
    // The whole list is stored as one JSON array string.
    val json = Gson().toJson(cards)
    deviceDataStore.saveRewardsCards(json)
}
