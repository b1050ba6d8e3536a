/*
 * Shows a five-digit PIN input backed by PasscodeEntryViewModel and turns its state into
 * navigation. initViews hands the fragment arguments to the view model first, so the login
 * settings are in place before any digit arrives. Each change from the input is cut down to either
 * the newly typed characters or the whole remaining value and passed to PinInputListener. The view
 * model answers with new state, and onBeforeStateChange watches that state for ToHome.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.velvelix.base.CollectionAction
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import passcode.PasscodeEntryState
import passcode.SetBundle
import passcode.ToHome

/**
 * Signs the user back in with the passcode or a team member's PIN, full screen in the block screen
 * activity. The view model logs in once five digits are entered and then sends ToHome.
 */
@AndroidEntryPoint
class PinScreenFragment : Hilt_PinScreenFragment<PasscodeEntryState, CollectionAction, PasscodeEntryViewModel>() {

    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes of the screen
     * but not the fragment itself.
     */
    override val viewModel: PasscodeEntryViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    override fun initViews() {
        super.initViews()
        // This screen logs in (isForEntry false) rather than checking the passcode for an action.
        viewModel.onEvent(SetBundle(arguments ?: Bundle(), false))
    }

    override fun onBeforeStateChange(viewModelState: PasscodeEntryState) {
        val navigation = viewModelState.navigation
        if (navigation is ToHome) {
            // Starts MainActivity in a new task and passes on the bundle that ToHome carries; any
            // other navigation value does nothing here.
            requireActivity().startActivityNewTask(MainActivity::class.java, true, navigation.bundle)
        }
    }

    @Composable
    override fun MainContent(state: PasscodeEntryState) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = LocalisationService.enterProfilePinTitle(localisationService))
            Text(text = LocalisationService.enterPasscode(localisationService))
            // A typed digit goes on as EnterNum, a deletion clears the code.
            SybeVexComposables.PinCodeInput(
                modifier = Modifier
                    .width(300.dp)
                    .padding(vertical = 16.dp),
                codeLength = 5,
                value = viewModel.passcode.value,
                onValueChange = {
                    val entered = viewModel.passcode.value
                    if (it.length > entered.length) {
                        // Only the added tail is forwarded: with "12" entered and the input
                        // reporting "123", substring(2) passes "3", and pasting several digits
                        // passes them all at once.
                        PinInputListener(this@PinScreenFragment, 1).invoke(it.substring(entered.length))
                    } else {
                        // Reached when the value shrinks or keeps its length, for example "123"
                        // becoming "12"; the whole new value is forwarded.
                        PinInputListener(this@PinScreenFragment, 0).invoke(it)
                    }
                },
                onSubmit = {},
            )
            // Shown under the input and read from the view model on each recomposition, so it
            // changes as soon as the view model updates it.
            Text(text = viewModel.attemptsMessage.value)
        }
    }
}
