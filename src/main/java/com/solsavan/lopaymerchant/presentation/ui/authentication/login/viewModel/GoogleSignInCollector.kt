/*
 * Handles three kinds of flow values for LoginViewModel, picking the branch by the mode fixed at
 * construction. Mode 0 takes a Google sign-in ResultResponse: on success it tracks analytics, logs
 * the user in and then loads the merchant config inside the view model's loading wrapper. On
 * failure it tracks the error and emits a fresh initial state that carries it. Mode 1 forwards
 * Google auth events as ParseOAuthResult, and any other mode hands a merchant config result to
 * handleResult with two LoginResultMapper instances built on it.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel

import app.analytics.events.Message
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.services.GoogleAuthEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.services.analytics.AppLaunchEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent
import com.domain.domain.model.user.UserResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector
import app.login.state.ParseOAuthResult

class GoogleSignInCollector(
    private val viewModel: LoginViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Google sign-in result: store the user and load the merchant config, or show the failure
            0 -> {
                // A mode 0 collector must only receive ResultResponse values; anything else makes
                // this cast throw.
                val result = value as ResultResponse<*>
                val oAuthAnalyticsEvent = AppLaunchEvent.INSTANCE
                when (result) {
                    is Success<*> -> {
                        viewModel.analyticsService.track("google.success", oAuthAnalyticsEvent)
                        val payload = result.data as UserResponseDomainModel
                        viewModel.sessionService.login(payload)
                        // The user is saved before the merchant config request is built from the
                        // same payload.
                        viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                            viewModel.initMerchantConfig(payload)
                        }
                    }
                    is Failure<*> -> {
                        val error = result.error
                        viewModel.analyticsService.track(
                            "google.failed",
                            oAuthAnalyticsEvent,
                            ServerErrorEvent.INSTANCE,
                            params = listOf(Message to error.toString())
                        )
                        // The failure state starts from createInitialState, so earlier login state
                        // is dropped and only baseState carries the error, built with both boolean
                        // flags false.
                        val reset = LoginViewModel.createInitialState()
                        viewModel.emitState(reset.copy(baseState = BaseState.create(error, false, false)))
                    }
                }
            }

            // Only handle Google auth events sent to the social auth handler
            1 -> {
                // A null value ends handling of this item silently; a non-null value that is not a
                // Pair makes the cast throw.
                val packet = value as Pair<*, *>? ?: return
                val (uiHandler, event) = packet
                if (uiHandler == UIHandler.SocialAuths && event is GoogleAuthEvent) {
                    val uri = event.data
                    viewModel.onEvent(ParseOAuthResult(uri))
                }
            }

            // Merchant config result
            else -> {
                val details = value as ResultResponse<*>
                // Both mappers read the details captured here: state 1 applies the config and
                // navigates home, and state 2 builds a failure state from its error.
                viewModel.handleResult(
                    details,
                    LoginResultMapper(viewModel, details, 1),
                    LoginResultMapper(viewModel, details, 2)
                )
            }
        }
    }
}
