/*
 * Maps a ResultResponse to a new MainActivityState for a MainActivityViewModel, choosing the
 * behaviour by ordinal. Ordinal 0 runs the logout sequence and ignores the response. Any other
 * ordinal keeps the current state but records the response's error as a failure in baseState.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel

import app.analytics.events.Logout
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.services.UIHandler
import com.solsavan.lopaymerchant.services.UIHandlerClearEvent
import mainactivity.LogoutNavigation
import app.main.MainActivityState

class MainActivityViewModelAction(
    val viewModel: MainActivityViewModel,
    val ordinal: Int,
) : (ResultResponse<*>) -> MainActivityState {

    override fun invoke(value: ResultResponse<*>): MainActivityState = when (ordinal) {
        // Logs the user out and navigates away
        0 -> {
            ComposeUiHelpers.trackMixpanelEvent(viewModel.analytics, Logout)

            // The session is cleared after the Logout event is recorded, and before the Home
            // handler is told to clear and the LogoutNavigation state is returned.
            viewModel.sessionManager.clearSession()

            viewModel.uiHandlerBus.sendBroadcast(UIHandler.Home, UIHandlerClearEvent)

            viewModel.currentState().copy(navigation = LogoutNavigation)
        }

        // Puts the response's error into the base state
        else -> viewModel.currentState().copy(
            baseState = viewModel.currentState().baseState.failure(value.error),
        )
    }
}
