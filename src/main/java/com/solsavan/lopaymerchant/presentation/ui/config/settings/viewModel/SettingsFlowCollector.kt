/*
 * Handles values from the flows watched by `SettingsViewModel`, with `kind` picking the branch. A
 * non-null merchant or permissions emission triggers a follow-up fetch. Config and user responses
 * go through `handleResponse` along with two mapping functions. Service events drive local logout
 * or record a failed logout.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel

import app.analytics.events.LogoutFailed
import app.analytics.events.LogoutSuccess
import app.analytics.events.Message
import app.analytics.events.ParamName
import app.analytics.events.ReasonEvent
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.logEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.updateShowCard
import com.solsavan.lopaymerchant.services.FailedResult
import com.solsavan.lopaymerchant.services.LogoutLocallyEvent
import com.solsavan.lopaymerchant.services.ServiceBase
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import kotlinx.coroutines.flow.FlowCollector
import ui.action.OpenIntroEvent
import java.util.Calendar

// Collects the flows observed by SettingsViewModel; [kind] selects which flow is handled.
class SettingsFlowCollector(
    val viewModel: SettingsViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null merchant is ignored, while a non-null one triggers `getUserProfile`.
            0 -> {
                (value as MerchantDomainModel?)?.also { viewModel.getUserProfile() }
            }

            // The mappers passed here are kind 0, which applies the loaded config, and kind 1,
            // which builds a failure state.
            1 -> {
                val response = value as ResultResponse<*>
                viewModel.handleResponse(
                    response,
                    SettingsResultMapper(viewModel, 0),
                    SettingsResultMapper(viewModel, 1)
                )
            }

            2 -> {
                val event = value as ServiceBase
                // Compares by equality against the `LogoutLocallyEvent` value, while failures are
                // matched by type. Any other event does nothing.
                if (event == LogoutLocallyEvent) {
                    viewModel.apply {
                        // A local logout clears the two-factor token and logs success before
                        // navigating to the intro screen.
                        loginUseCase.repository.localDataSource.clearTwoFactorToken()
                        analyticsTracker.logEvent(LogoutSuccess)
                        send(OpenIntroEvent)
                    }
                } else if (event is FailedResult) {
                    viewModel.apply {

                        // Measures the elapsed milliseconds since `loginTimeInMillis` and passes
                        // them through `centsToDouble` before logging.
                        val mills =
                            Calendar.getInstance().timeInMillis - loginTimeInMillis
                        analyticsTracker.logEvent(
                            LogoutFailed,
                            ReasonEvent to "server_error",
                            ParamName("time_taken") to centsToDouble(mills),
                            Message to event.error.toString()
                        )
                        // The value is reset to 0 after logging, so a later failure with no new
                        // start time would measure from 0.
                        loginTimeInMillis = 0L
                        val dashLogoutTitle = localisationService.dashLogoutTitle
                        // Updates the logout card in the menu items, passing `false` along with
                        // the logout title.
                        updateShowCard(menuItems, dashLogoutTitle, false)
                        // Replaces the whole state with the initial state carrying the error as a
                        // failure.
                        setState(
                            viewModel.initialState().copy(
                                state = viewModel.initialState().state.failure(event.error)
                            )
                        )
                    }
                }
            }

            // A non-null permissions emission triggers `getSynchronizationMetrics`, and null is
            // ignored.
            3 -> {
                (value as PermissionsDomainModel?)?.also { viewModel.getSynchronizationMetrics() }
            }

            else -> {
                // A user response is paired with the profile handler and with mapper kind 2 for
                // failures.
                val response = value as ResultResponse<*>
                viewModel.handleResponse(
                    response,
                    SettingsUserResponseHandler(response, viewModel),
                    SettingsResultMapper(viewModel, 2)
                )
            }
        }
    }
}
