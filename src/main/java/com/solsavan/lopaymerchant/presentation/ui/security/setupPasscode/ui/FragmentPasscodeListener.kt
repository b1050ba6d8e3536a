/*
 * Routes input from the setup fragment to its view model, as the bottom sheet listeners do: text
 * changes become ConfirmPasscode, and a match or the done key becomes SubmitPasscode after a() is
 * called on any keyboard controller.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import app.passcode.actions.ConfirmPasscode
import passcode.SubmitPasscode

class FragmentPasscodeListener(
        private val keyboardController: SoftwareKeyboardController?,
        private val fragment: SetupPasscodeFragment,
    ) : (String) -> Unit {
        /**
         * Invoked when an action occurs.
         *
         * @param passcode newly typed passcode
         */
        override fun invoke(passcode: String) {
            // Input over five characters is dropped, leaving the view model's first entry
            // unchanged.
            if (passcode.length <= 5) {
                fragment.viewModel.handleEvent(ConfirmPasscode(passcode))
            }
            // Submission still does nothing in the view model unless the second entry is also five
            // characters long.
            if (fragment.viewModel.isPasscodesMatch()) {
                keyboardController?.a()
                fragment.viewModel.handleEvent(SubmitPasscode)
            }
        }
    }

/**
 * Hides the keyboard and submits the passcode when the keyboard's done action fires.
 */
class FragmentKeyboardDoneAction(
        private val keyboardController: SoftwareKeyboardController?,
        private val fragment: SetupPasscodeFragment,
    ) : (KeyboardActionScope) -> Unit {
        override fun invoke(scope: KeyboardActionScope) {
            keyboardController?.a()
            fragment.viewModel.handleEvent(SubmitPasscode)
        }
    }
