/*
 * Shows a header, a prompt, a five-digit code input and the view model's attempts message, and
 * sends every edit of the code to PasscodeEntryViewModel as either an added digit or a clear. The
 * sheet only reads state; checking the code and counting attempts stay in the view model. When a
 * new state carries the PasscodeSaved action, the sheet posts an empty result to its parent
 * fragment manager and closes itself.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.velvelix.base.CollectionAction
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import passcode.Clear
import passcode.EnterNum
import passcode.PasscodeEntryState
import passcode.PasscodeSaved

/**
 * Asks for the passcode before a protected action. Once the view model has checked it, the sheet
 * reports under PASSCODE_ENTRY_LISTENER, which AuthenticationService listens for, and closes.
 */
@AndroidEntryPoint
class PasscodeEntryBottomSheet : Hilt_PasscodeEntryBottomSheet<PasscodeEntryState, CollectionAction, PasscodeEntryViewModel>() {

    /**
     * viewModels() scopes the view model to this sheet, so the code typed so far and the attempts
     * message last only as long as the sheet does.
     */
    override val viewModel: PasscodeEntryViewModel by viewModels()

    override val analyticsScreen: EventType get() = NoScreen

    /**
     * Only the PasscodeSaved action does anything here; every other state leaves the sheet open
     * for another try.
     */
    override fun onAfterStateChange(state: PasscodeEntryState) {
        if (state.action == PasscodeSaved) {
            // The Bundle is empty, so the listener learns only that the key fired. The result is
            // posted on the parent fragment manager, so the listener must be registered on that
            // same manager to hear it.
            parentFragmentManager.setFragmentResult("PASSCODE_ENTRY_LISTENER", Bundle())
            // dismissAllowingStateLoss lets the sheet close even after its host has saved its
            // state, where a plain dismiss would throw IllegalStateException.
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun MainContent(
        state: PasscodeEntryState,
        spacing: Spacing,
        isDark: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet()
        Column(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxWidth()
                .padding(spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Closing from the header calls dismiss without posting a result, so the listener
            // hears nothing when the user backs out.
            SybeVexComposables.BottomSheetHeader(
                modifier = Modifier.fillMaxWidth(),
                title = LocalisationService.enterProfilePinTitle(localisationService),
                onClose = { dismiss() },
            )
            Text(text = LocalisationService.enterPasscode(localisationService))
            // Each typed digit goes to the view model, which checks the code at five digits; a
            // deletion clears the code.
            SybeVexComposables.PinCodeInput(
                modifier = Modifier
                    .width(300.dp)
                    .padding(vertical = spacing.medium),
                codeLength = 5,
                value = viewModel.passcode.value,
                onValueChange = {
                    val entered = viewModel.passcode.value
                    viewModel.onEvent(if (it.length > entered.length) EnterNum(it.substring(entered.length)) else Clear)
                },
                onSubmit = {},
            )
            // The view model's attempts message is read on each composition, so the text follows
            // whatever that message holds.
            Text(text = viewModel.attemptsMessage.value)
        }
    }
}
