/*
 * Finishes the reset flow once the two-factor reset result arrives. On success it logs a
 * completion event labelled by the view model's sourceScreen, with the time since the view model
 * was created. It then fetches the merchant config, applies it to the session, marks the device
 * logged in and picks a destination from sourceScreen. On failure it clears isLoading and emits an
 * error state; any other result is ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.viewModel

import androidx.datastore.preferences.protobuf.d0_2
import app.analytics.events.ParamName
import app.analytics.events.ResetTwoFACompletedEvent
import resettwofa.ResetTwoFAEnterDestination
import resettwofa.ResetTwoFALoginDestination
import resettwofa.ResetTwoFAUpdateDestination
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.security.resetTwoFA.state.SourceScreen
import com.domain.data.params.ConfigParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val viewModel: ResetTwoFAViewModel,
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        if (value is Success<*>) {
            // Exhaustive over the four sources, giving the label sent as reset_from.
            val userProfileText = when (viewModel.sourceScreen) {
                SourceScreen.Enter -> "reset"
                SourceScreen.AppSecurityUpdating -> "app_security_setup"
                SourceScreen.Login -> "login"
                SourceScreen.Signup -> "signup"
            }

            // time_taken is the milliseconds elapsed since startTimeMillis, passed through
            // centsToDouble before sending.
            trackMixpanelEvent(
                viewModel.analyticsService, ResetTwoFACompletedEvent,
                d0_2.v("reset_from", userProfileText),
                ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTimeMillis).centsToDouble()
            )

            viewModel.triggerActionWithLoading(viewModel.dispatcher) {
                // The config is requested for the merchant held by merchantServices, on the io
                // dispatcher, inside the view model's loading wrapper.
                val param = ConfigParams.MerchantConfigParam(viewModel.merchantServices.merchantId)
                viewModel.getMerchantConfigUseCase(
                    param,
                    DispatcherProvider.io,
                    FlowCollector { result ->
                        viewModel.handleResult(result, {
                            // Store the config, mark the device as logged in and leave towards the starting screen
                            viewModel.sessionService.applyMerchantConfig(result.data as MerchantConfigDomainModel)
                            // Set after the config is applied; the failure block below leaves the
                            // stored login flag untouched.
                            viewModel.sessionService.userService.deviceStorage.setLoggedIn(true)
                            // The else branch covers Signup and AppSecurityUpdating; the update
                            // destination's flag is true only for AppSecurityUpdating, so Signup
                            // gives false.
                            when (viewModel.sourceScreen) {
                                SourceScreen.Login -> ResetTwoFAViewModel.initialState()
                                    .copy(destination = ResetTwoFALoginDestination)

                                SourceScreen.Enter -> ResetTwoFAViewModel.initialState()
                                    .copy(destination = ResetTwoFAEnterDestination)

                                else -> ResetTwoFAViewModel.initialState().copy(
                                    destination = ResetTwoFAUpdateDestination(
                                        viewModel.sourceScreen == SourceScreen.AppSecurityUpdating
                                    )
                                )
                            }
                        }, {
                            // The failure state keeps navigation and destination at None and
                            // carries the config error.
                            ResetTwoFAViewModel.initialState().copy(
                                state = ResetTwoFAViewModel.initialState().state.failure(
                                    result.error
                                )
                            )
                        })
                    }
                )
            }
        } else
            if (value is Failure<*>) {
                // Resetting isLoading makes the code count as invalid until the next
                // RecoveryCodeChanged event rechecks it.
                viewModel.isLoading.value = false
                viewModel.emitState(
                    ResetTwoFAViewModel.initialState().copy(
                        state = ResetTwoFAViewModel.initialState().state.failure(
                            value.error
                        )
                    )
                )
            }
    }
}
