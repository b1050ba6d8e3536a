/*
 * Collects the results of a card update. On `Success` it refreshes the cards service, swaps the
 * new card into `cards`, dismisses the sheet, waits 500 ms and fetches the card again. On
 * `Failure` it emits an error state, and it ignores any other result.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel

import cards.mvi.CardOptionsEffect
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.replaceWhere
import com.domain.domain.model.cards.CardDomainModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CardOptionsStateCollector(private val viewModel: CardOptionsViewModel) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a `ResultResponse` makes this cast throw.
        val result = value as ResultResponse<*>
        when (result) {
            is Success -> {
                val card = result.data as CardDomainModel
                viewModel.cardsService.refresh()
                // Swap the previously selected card for the new one
                viewModel.cards.replaceListContents(
                    replaceWhere(card, viewModel.cards) { oldCard -> oldCard.id == viewModel.selectedCard?.id }
                )
                viewModel.selectedCard = card
                viewModel.sendEffect(CardOptionsEffect.Dismiss)
                // The collector is suspended for 500 ms between the dismiss effect and the
                // refetch.
                delay(500)
                viewModel.fetchCard()
            }
            is Failure -> viewModel.emitClearingState(newState = viewModel.initialState().copy(baseState = BaseState.failure(result.error)))
            else -> {}
        }
    }

}
