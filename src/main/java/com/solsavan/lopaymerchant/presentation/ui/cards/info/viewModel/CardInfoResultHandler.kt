/*
 * Turns a request result into a new CardInfoState, picking success or failure by the fixed extra
 * value given at construction. Both paths first clear the loading flag on the view model's current
 * CTA, then build the returned state from initialState(), so anything else in the previous state
 * is not carried over.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel

import app.notification.action.CardInfoState
import app.notification.action.PushEphemeralKeyAction
import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.state.PushEphemeralKeyProvider
import com.solsavan.lopaymerchant.services.analytics.CardIssuingEvent.INSTANCE as CardIssuingEvent
import okhttp3.ResponseBody

class CardInfoResultHandler(private val viewModel: CardInfoViewModel, private val extra: Int) :
    (ResultResponse<*>) -> CardInfoState {
    // 0 handles the loaded ephemeral key, any other value handles a failed request
    override operator fun invoke(result: ResultResponse<*>): CardInfoState {
        return when (extra) {
            0 -> {
                // Only the success path records the wallet setup analytics event; a failed request
                // tracks nothing here.
                viewModel.analyticsService.track(
                    "digital_wallet.setup_started_google",
                    CardIssuingEvent
                )
                viewModel.setCta(viewModel.ctaState.value?.copyWithLoading(isLoading = false))
                // The result's data must be an OkHttp ResponseBody; its text is read once with
                // string() and wrapped in a provider for the ephemeral key navigation.
                viewModel.initialState().copy(
                    navigationAction = PushEphemeralKeyAction(PushEphemeralKeyProvider((result.data as ResponseBody).string()))
                )
            }
            else -> {
                viewModel.setCta(viewModel.ctaState.value?.copyWithLoading(isLoading = false))
                // The failure path sets no navigation action; it stores result.error in the
                // initial state's state.
                viewModel.initialState().copy(
                    state = viewModel.initialState().state.failure(result.error)
                )
            }
        }
    }
}
