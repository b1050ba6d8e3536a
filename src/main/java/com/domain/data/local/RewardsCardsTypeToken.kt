/*
 * Keeps List<CardDomainModel> at runtime so Gson can build typed card lists.
 */
package com.domain.data.local

import com.domain.domain.model.cards.CardDomainModel
import com.google.gson.reflect.TypeToken

class RewardsCardsTypeToken : TypeToken<List<CardDomainModel>>()
