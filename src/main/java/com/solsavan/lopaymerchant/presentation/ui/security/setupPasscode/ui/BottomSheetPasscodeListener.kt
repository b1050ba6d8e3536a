/*
 * Routes input from the setup bottom sheet to its view model: each text change becomes a
 * ConfirmPasscode event, and a match or the keyboard's done action becomes SubmitPasscode, after
 * a() is called on the keyboard controller when there is one.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import app.passcode.actions.ConfirmPasscode
import passcode.SubmitPasscode

class BottomSheetPasscodeListener constructor(
        private val keyboardController: SoftwareKeyboardController?,
        private val bottomSheet: SetupPasscodeBottomSheet
    ) : (String) -> Unit {
        /**
         * Invoked when an action occurs.
         *
         * @param passcode newly typed passcode
         */
        override fun invoke(passcode: String) {
            // Text longer than five characters is not sent, so the view model keeps its previous
            // first entry.
            if (passcode.length <= 5) {
                bottomSheet.viewModel.handleEvent(ConfirmPasscode(passcode))
            }

            // A match alone triggers submission, but the view model still ignores it unless the
            // second entry has five characters.
            if (bottomSheet.viewModel.isPasscodesMatch()) {
                keyboardController?.a()
                bottomSheet.viewModel.handleEvent(SubmitPasscode)
            }
        }
    }

/**
 * Hides the keyboard and submits the passcode when the keyboard's done action fires.
 */
class BottomSheetKeyboardDoneAction(
        private val keyboardController: SoftwareKeyboardController?,
        private val bottomSheet: SetupPasscodeBottomSheet
    ) : (KeyboardActionScope) -> Unit {
        override fun invoke(scope: KeyboardActionScope) {
            keyboardController?.a()
            bottomSheet.viewModel.handleEvent(SubmitPasscode)
        }
    }
