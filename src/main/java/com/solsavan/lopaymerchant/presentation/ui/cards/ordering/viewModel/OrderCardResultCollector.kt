/*
 * Receives flow results for OrderCardViewModel and moves the card-ordering sequence along, with
 * the branch chosen at construction deciding how each result is handled. Branch 1 takes the
 * card-order result: on success it tracks analytics, appends the card to the cards service and
 * starts fetchConfig. Branch 0 takes that config result, stores it and starts refreshMerchant.
 * Other branches pass the result to handleResult with two OrderCardStateMapper instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import app.analytics.events.CardOrderSuccess
import app.analytics.events.CardOrderingFailed
import app.analytics.events.TypeEvent
import kotlinx.coroutines.flow.FlowCollector

class OrderCardResultCollector(
    private val viewModel: OrderCardViewModel,
    private val branch: Int,
) : FlowCollector<ResultResponse<*>> {

    override suspend fun emit(result: ResultResponse<*>) {
        when (branch) {
            0 -> when (result) {
                is Success -> {
                    val config = result.data as MerchantConfigDomainModel
                    viewModel.merchantServices.setMerchantConfig(config, false)
                    viewModel.triggerActionWithoutLoading(viewModel.dispatcher, action = refreshMerchant(viewModel = viewModel))
                }
                is Failure -> {
                    val error = result.error
                    // On failure the state is reset through emitClearingState to initialState with
                    // the error recorded by failure. The branch 1 failure instead uses emitState
                    // and sets loading and isOffline to false.
                    viewModel.emitClearingState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(error)))
                }
            }
            1 -> when (result) {
                is Success -> {
                    viewModel.analyticsService.trackMixpanelEvent(CardOrderSuccess, TypeEvent to viewModel.cardType.name.lowercase())
                    viewModel.analyticsService.trackEvent(CardOrderSuccess, arrayOf(TypeEvent to viewModel.cardType.name.lowercase()), AnalyticsPlatform.Intercom)
                    val card = result.data as CardDomainModel
                    viewModel.selectedCard = card
                    val cardsService = viewModel.cardsService
                    // Appends the new card to the current list value, and emitCards then publishes
                    // it.
                    cardsService.cards.value = cardsService.cards.value + viewModel.selectedCard!!
                    cardsService.emitCards()
                    viewModel.triggerActionWithLoading(viewModel.dispatcher, action = fetchConfig(viewModel = viewModel))
                }
                is Failure -> {
                    val error = result.error
                    viewModel.analyticsService.trackServerError(CardOrderingFailed, error.toString())
                    viewModel.emitState(viewModel.initialState().copy(baseState = viewModel.initialState().baseState.copy(error = error, loading = false, isOffline = false)))
                }
            }
            else -> viewModel.handleResult(result, OrderCardStateMapper(viewModel, 0), OrderCardStateMapper(viewModel, 1))
        }
    }
}
