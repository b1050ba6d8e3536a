/*
 * Turns values emitted by registration-screen flows into calls on RegistrationViewModel, analytics
 * events and state changes. The constructor's branch number decides how every value is cast and
 * handled, so an instance must only collect a flow whose values have the matching shape. A success
 * passes the user response to handleUserResponse. A failure replaces the screen state with a fresh
 * initial state that carries the error. A value of any other shape, or an unmatched result
 * subtype, does nothing.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel

import app.account.ParseOAuthResult
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.EventMarker
import com.solsavan.lopaymerchant.services.GoogleAuthEvent
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.services.analytics.AppLaunchEvent.INSTANCE as AppLaunchEvent
import com.solsavan.lopaymerchant.services.analytics.ServerErrorEvent.INSTANCE as ServerErrorEvent
import com.domain.domain.model.user.UserResponseDomainModel
import app.analytics.events.EmailValidationCompleted.INSTANCE as EmailValidationCompleted
import app.analytics.events.EmailValidationFailedEvent
import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.ReasonEvent
import app.analytics.events.ServerError
import kotlinx.coroutines.flow.FlowCollector

// branch 0: social auth UI events, 1: Google sign-in result, otherwise: email validation result
class AuthResultCollector(
    private val viewModel: RegistrationViewModel,
    private val branch: Int
) : FlowCollector<Any?> {

    /**
     * Generic type arguments are erased at runtime, so only the outer type is checked, and a value
     * of the wrong outer type throws ClassCastException inside emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // A null value is allowed here and skipped, but a non-null value that is not a
                // Pair throws.
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    // Each item must be of its cast type or null, or the cast throws. A pair is
                    // acted on only for SocialAuths with a GoogleAuthEvent; for example,
                    // SocialAuths with another event does nothing.
                    val typeUI = pair.first as UIHandler?
                    val event = pair.second as EventMarker?
                    if (typeUI == UIHandler.SocialAuths && event is GoogleAuthEvent) {
                        val result = ParseOAuthResult(event.data)
                        viewModel.onEvent(result)
                    }
                }
            }
            1 -> {
                // Unlike branch 0, a null value fails this non-null cast and throws.
                val result = value as ResultResponse<UserResponseDomainModel>
                val isSuccess = result is Success
                if (isSuccess) {
                    viewModel.analyticsService.track(
                        event = "google.success",
                        appKey = AppLaunchEvent
                    )
                    viewModel.handleUserResponse(result.data)
                } else {
                    val isFailure = result is Failure
                    if (isFailure) {
                        val error = result.error
                        viewModel.analyticsService.track(
                            event = "google.failed",
                            appKey = AppLaunchEvent,
                            serverApp = ServerErrorEvent,
                            analyticsData = listOf(
                                Message to error.toString()
                            )
                        )
                        // The state is rebuilt from newInitialState instead of the current state,
                        // so earlier field values are dropped and only the error remains in
                        // baseState.
                        viewModel.emitState(
                            RegistrationViewModel.newInitialState().copy(
                                baseState = BaseState.create(error, false, false)
                            )
                        )
                    }
                }
            }
            else -> {
                val result = value as ResultResponse<UserResponseDomainModel>
                val isSuccess = result is Success
                if (isSuccess) {
                    val data = result.data
                    // The user response is handled before the user is identified and the
                    // completion event is sent, and from_deeplink is always false on this path.
                    viewModel.handleUserResponse(data)
                    val user = data.user
                    viewModel.userTracker.identifyUser(user)
                    viewModel.analyticsService.trackMixpanelEvent(
                        EmailValidationCompleted,
                        ParamName("from_deeplink") to false
                    )
                } else {
                    val isFailure = result is Failure
                    if (isFailure) {
                        val error = result.error
                        // The reason is always ServerError, whatever the error is.
                        viewModel.analyticsService.trackMixpanelEvent(
                            EmailValidationFailedEvent,
                            ParamName("from_deeplink") to false,
                            Message to error.toString(),
                            ReasonEvent to ServerError
                        )
                        viewModel.emitState(
                            RegistrationViewModel.newInitialState().copy(
                                baseState = BaseState.create(error, false, false)
                            )
                        )
                    }
                }
            }
        }
    }
}
