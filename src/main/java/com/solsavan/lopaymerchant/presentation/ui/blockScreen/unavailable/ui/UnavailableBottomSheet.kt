/*
 * Shows an icon, title, body and two buttons, all filled by UnavailableViewModel once ParseArgs
 * has read the fragment arguments. Either button hands the sheet to UnavailableBottomSheetAction,
 * told apart by 1 or 2, and the state that results decides what follows. NavigateBack dismisses
 * the sheet, ToSplash restarts at IntroActivity in a new task, and ShowSupportAction opens
 * Intercom through supportService.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel.UnavailableViewModel
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.sybevex.core.ui.extensions.startActivityNewTask
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import events.UnavailableEvent
import nav.state.NavigateBackAction.instance as NavigateBack
import nav.state.ParseArgs
import nav.state.ShowSupportAction.instance as ShowSupportAction
import nav.state.ToSplashAction.instance as ToSplash
import nav.state.UnavailableState

/**
 * Tells the merchant that the service is down (retry) or that their access is withdrawn (log out);
 * the arguments' is_server_down picks which.
 */
@AndroidEntryPoint
class UnavailableBottomSheet : Hilt_UnavailableBottomSheet<UnavailableState, UnavailableEvent, UnavailableViewModel>() {

    override val viewModel: UnavailableViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    override fun initViews() {
        super.initViews()
        // With no arguments nothing is parsed, so the texts and icon keep whatever the view model
        // starts with.
        arguments?.let { viewModel.onEvent(ParseArgs(it)) }
    }

    override fun onBeforeStateChange(viewModelState: UnavailableState) {
        // Navigation is acted on before the new state reaches the screen.
        if (viewModelState.navigation == NavigateBack) dismiss()
        if (viewModelState.navigation == ToSplash) requireActivity().startActivityNewTask(IntroActivity::class.java, true)
    }

    override fun onAfterStateChange(state: UnavailableState) {
        // Unlike navigation, the support action is handled after the new state has been applied.
        if (state.action == ShowSupportAction) supportService.openIntercom()
    }

    @Composable
    override fun MainContent(state: UnavailableState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A resource id of 0 means no icon; painterResource would fail on it, so the image is
            // left out.
            if (viewModel.iconResId.intValue != 0) {
                Image(painter = painterResource(viewModel.iconResId.intValue), contentDescription = null)
            }
            Text(text = viewModel.titleText.value)
            Text(text = viewModel.bodyText.value)
            // Both buttons go through the same action class; 1 marks the primary button and 2 the
            // secondary text button below it.
            Button(onClick = { UnavailableBottomSheetAction(this@UnavailableBottomSheet, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = viewModel.ctaPrimaryText.value)
            }
            TextButton(onClick = { UnavailableBottomSheetAction(this@UnavailableBottomSheet, 2).invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = viewModel.ctaSecondaryText.value)
            }
        }
    }
}
