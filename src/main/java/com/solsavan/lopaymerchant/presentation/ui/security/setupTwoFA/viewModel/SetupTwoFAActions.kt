/*
 * Routes three kinds of screen callback into SetupTwoFAViewModel, with the mode fixed at
 * construction choosing the branch: mode 0 handles the keyboard action, mode 1 forwards edited
 * text, and every other mode records the completion analytics event and builds the next state.
 * Input arrives untyped, so each branch casts it first, and input of the wrong type throws
 * ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel

import androidx.compose.foundation.text.KeyboardActionScope
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.state.SourceScreen
import app.analytics.events.ParamName
import app.analytics.events.SetupTwoFACompletedEvent
import setup.UpdatePhoneNumber as InputChanged
import setup.ResendCodeEvent as KeyboardDone
import setup.SetupNavigation
import java.util.Calendar

class SetupTwoFAActions(
    private val viewModel: SetupTwoFAViewModel,
    // Selects which of the screen callbacks this instance handles
    private val mode: Int
) : (Any?) -> Any? {

    private val from: ParamName
        get() = ParamName("started_from")

    private val time_taken: ParamName
        get() = ParamName("time_taken")

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                input as KeyboardActionScope
                viewModel.onEvent(KeyboardDone)
                // Keyboard and text branches return Unit, so callers get a value only from the
                // completion branch.
                return Unit
            }
            1 -> {
                val text = input as String
                viewModel.onEvent(InputChanged(text))
                return Unit
            }
            else -> {
                // The response is only cast and never read; the cast just rejects other input
                // types.
                input as ResultResponse<*>
                // Elapsed time is the current wall-clock millis minus viewModel.startTimeMillis,
                // passed through centsToDouble before being sent with the source screen name.
                ComposeUiHelpers.trackMixpanelEvent(viewModel.analyticsService, SetupTwoFACompletedEvent, from to viewModel.sourceScreen.screenName, time_taken to (Calendar.getInstance().timeInMillis - viewModel.startTimeMillis).centsToDouble())
                // Builds a fresh default state instead of changing the current one. Registration
                // sets isFromRegistration, AppSecurityUpdating sets isSetupUpdating, and any other
                // source leaves both false.
                return SetupTwoFAViewModel.defaultState().copy(navigation = SetupNavigation(isFromRegistration = viewModel.sourceScreen == SourceScreen.Registration, isSetupUpdating = viewModel.sourceScreen == SourceScreen.AppSecurityUpdating))
            }
        }
    }
}
