/*
 * Turns the outcome of a card-replacement request into the next screen state for
 * ReplaceCardViewModel. On success it logs an analytics event tagged with the lowercased reason,
 * asks CardsService to fetch the cards again, and builds a HandleCardOrdered action from the
 * returned card. On failure it logs a server error and returns a default state carrying the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason
import com.domain.domain.model.cards.CardDomainModel

import action.HandleCardOrdered
import action.ReplaceCardState

import app.analytics.events.CardReplacementFailed
import app.analytics.events.CardReplacementOrdered
import app.analytics.events.ReasonEvent

internal fun ReplaceCardViewModel.onCardOrdered(
    response: ResultResponse<*>
): ReplaceCardState {
    analyticsService.trackMixpanelEvent(
        CardReplacementOrdered,
        ReasonEvent to reason.name.lowercase()
    )
    cardsService.fetchRemoteCards()
    // Assumes response.data is a CardDomainModel; any other type makes this cast throw
    // ClassCastException.
    val state = response.data as CardDomainModel
    return ReplaceCardViewModel.defaultState().copy(
        action = HandleCardOrdered(
            cardId = state.id,
            lastFour = state.last4,
            isLostOrStolen = reason != CardReplaceReason.Damaged
        )
    )
}

internal fun ReplaceCardViewModel.onCardOrderFailed(
    response: ResultResponse<*>
): ReplaceCardState {
    val failure = response.error
    analyticsService.trackServerError(CardReplacementFailed, failure.toString())
    return ReplaceCardViewModel.defaultState().copy(
        baseState = ReplaceCardViewModel.defaultState().baseState.copy(error = failure, loading = false, isOffline = false)
    )
}
