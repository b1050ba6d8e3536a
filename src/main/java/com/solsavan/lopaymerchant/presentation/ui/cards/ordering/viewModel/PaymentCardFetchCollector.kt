/*
 * Handles the result of fetching the ordered card. On success it stores the card, adds it to the
 * cards service and starts fetchConfig. A failure either schedules another fetch or emits a
 * failure state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.cards.CardDomainModel
import app.error.ValidationError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PaymentCardFetchCollector(
    private val viewModel: OrderCardViewModel,
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(result: ResultResponse<*>) {
        when (result) {
            is Success -> {
                val card = result.data as CardDomainModel
                viewModel.selectedCard = card
                val cardsService = viewModel.cardsService
                cardsService.cards.value = cardsService.cards.value + viewModel.selectedCard!!
                cardsService.emitCards()
                viewModel.triggerActionWithLoading(viewModel.dispatcher, action = fetchConfig(viewModel = viewModel))
            }
            is Failure -> {
                val error = result.error
                // Validation errors are retried after two seconds, at most five times
                if (error is ValidationError && viewModel.retryCount < 5) {
                    delay(2000)
                    viewModel.retryCount += 1
                    // retryCount lives on the view model and is not reset here, so the limit
                    // counts every retry it has recorded. The wait comes before the count rises
                    // and the fetch is triggered again.
                    viewModel.triggerActionWithLoading(viewModel.dispatcher, action = fetchCardWithPayment(viewModel = viewModel))
                } else {
                    // Other errors, and validation errors past the limit, clear the state to
                    // initialState carrying the error.
                    viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(error)))
                }
            }
        }
    }
}
