/*
 * Reacts to one flow, chosen by kind, on behalf of a CardsService. With kind 0 each emitted
 * Boolean true starts a remote cards fetch and false is ignored. With any other kind each emitted
 * ResultResponse is handled: a Success replaces the service's cards, saves them to device storage
 * and emits them, and a Failure is only logged.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.AppHelpers
import com.domain.domain.model.cards.CardListDomainModel
import kotlinx.coroutines.flow.FlowCollector

/** Refetches cards when the network comes back (kind 0) or folds the fetch-cards flow into the cards state. */
class CardsCollector(val service: CardsService, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // The unchecked cast throws ClassCastException if kind 0 is paired with a flow that
            // emits anything but a Boolean.
            if (value as Boolean) {
                service.fetchRemoteCards()
            }
        } else {
            val response = value as ResultResponse<*>
            when (response) {
                is Success -> {
                    val cards = (response.data as CardListDomainModel).cards
                    // The state flow is written before emitCards runs, so the new list is already
                    // in cardsFlow when emitCards is called.
                    service.cardsFlow.value = cards
                    service.userService.deviceStorage.saveRewardsCards(cards)
                    service.emitCards()
                }

                is Failure -> AppHelpers.logDebug(response.error.toString())
                else -> Unit
            }
        }
    }
}
