/*
 * Turns the outcome of a card activation request into the next ActivateCardState, using the
 * services held by the viewModel. A success records analytics, refreshes the remote cards and
 * starts a user reload whose result goes to a collector of kind 1, then resets to the initial
 * state. Every other kind puts resp.error into the failed baseState.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel

import app.velvelix.state.ActivateCardState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.domain.data.params.UserParams
import app.analytics.events.AnalyticsEvents
import app.analytics.events.CardActivationSuccess
import app.analytics.events.TypeEvent

/**
 * Result handlers for the [ActivateCardViewModel]
 * @param viewModel the [ActivateCardViewModel] the handlers work on
 * @param resultKind selects the handler: 0 on success, 1 on error, any other value for the remaining failures
 */
class ActivateCardActionHandler(
    private val viewModel: ActivateCardViewModel,
    private val resultKind: Int
) : (ResultResponse<*>) -> ActivateCardState {
    override fun invoke(resp: ResultResponse<*>) = when (resultKind) {
        0 -> {
            viewModel.apply {
                // The event is sent with the type property, while the Intercom event below carries
                // no properties.
                ComposeUiHelpers.trackMixpanelEvent(
                    analyticsService,
                    CardActivationSuccess,
                    *arrayOf(TypeEvent to "physical")
                )
                analyticsService.trackEvent(CardActivationSuccess, emptyArray(), AnalyticsPlatform.Intercom)
                cardsService.fetchRemoteCards()

                // The reload runs on the viewModel's dispatcher behind the loading state, and the
                // fresh initial state below is returned as soon as it is launched.
                triggerActionWithLoading(dispatcher) {
                    getUserUseCase(
                        UserParams.GetUser(),
                        DispatcherProvider.IO,
                        ActivateCardStateCollector(viewModel, 1)
                    )
                }
            }
            ActivateCardViewModel.initialState()
        }

        1 -> {
            // This is the only branch that reports the error text to analytics; a null error is
            // sent as the string "null".
            viewModel.analyticsService.trackServerError(AnalyticsEvents, resp.error.toString())
            ActivateCardViewModel.initialState().copy(
                baseState = ActivateCardViewModel.initialState().baseState.failure(resp.error)
            )
        }

        else -> ActivateCardViewModel.initialState().copy(
            baseState = ActivateCardViewModel.initialState().baseState.failure(resp.error)
        )
    }
}
