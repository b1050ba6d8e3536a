/*
 * Shows the login PIN step as a single-input Compose screen backed by LoginViewModel, and reacts
 * to that view model's navigation state. Typed input goes to onOtpChanged, and otpCode both
 * supplies the shown value and enables Continue once it is non-empty. Pressing Continue launches
 * login. Before each state change, IdleState hands the fragment to
 * CardUiHelpers.exitFragmentActivity, while ToHome starts MainActivity as a new task with the
 * merchant id under "SELECTED_ITEM".
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.events.LoginPinEvent
import app.analytics.events.Pin
import app.login.state.IdleState
import app.login.state.LoginState
import app.login.state.ToHome
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SingleInputScreen
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import kotlinx.coroutines.launch
import app.event.ApplicationProgressEvent

@AndroidEntryPoint
class LoginEnterPinFragment :
    Hilt_LoginEnterPinFragment<LoginState, ApplicationProgressEvent, LoginViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment's removal.
     */
    override val viewModel: LoginViewModel by viewModels()
    override val analyticsScreen: EventType get() = LoginPinEvent.event

    @Composable
    override fun MainContent(state: LoginState) {
        // formTitlePin fills the title, the description and the label alike; input is capped at 8
        // characters and no timer is shown.
        SingleInputScreen(
            title = localisationService.formTitlePin,
            inputState = state,
            value = viewModel.otpCode.value,
            description = localisationService.formTitlePin,
            labelText = localisationService.formTitlePin,
            buttonText = localisationService.ctaContinue,
            localisationService = localisationService,
            instance = Pin.instance,
            maxLength = 8,
            enableContinueButton = viewModel.otpCode.value.isNotEmpty(),
            showTimer = false,
            onBackClicked = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            onInputChange = { input ->
                viewModel.onOtpChanged(input)
            },
            onContinueClicked = {
                lifecycleScope.launch {
                    // login runs in the fragment's lifecycleScope, so it is cancelled if the
                    // fragment's lifecycle is destroyed before it finishes.
                    viewModel.login()
                }
            }
        )
    }

    override fun onBeforeStateChange(viewModelState: LoginState) {
        // Only IdleState and ToHome lead to an action; every other navigation value falls through
        // to the empty branch.
        when (val state = viewModelState.navigation) {
            IdleState -> {
                CardUiHelpers.exitFragmentActivity(this)
            }

            is ToHome -> {
                // state.merchantId is read from the smart-cast ToHome value, so the bundle carries
                // the id from the state that triggered this navigation.
                requireActivity().startActivityNewTask(
                    MainActivity::class.java,
                    true,
                    BundleBuilder.of(
                        "SELECTED_ITEM" to state.merchantId
                    )
                )
            }

            else -> {}
        }
    }

}
