/*
 * Wraps a Gson-read list of CardDTO entries with an optional first activation date.
 */
package com.domain.data.dto.cards

import com.google.gson.annotations.SerializedName

data class CardListDTO(
    @SerializedName("cards")
    val cards: List<CardDTO>,
    @SerializedName("firstActivationDate")
    val firstActivationDate: String?
)
