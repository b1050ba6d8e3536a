/*
 * Handles input callbacks from the magic-link sheet's code field, with kind choosing the role.
 * Kind 0 acts as the keyboard action and submits the OTP only once the view model reports a
 * complete code. Any other kind takes the typed text, forwards it as SetVerificationCode and works
 * the keyboard controller once the text reaches six characters.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.a
import app.login.SetVerificationCode
import app.login.SubmitOtp

class MagicLinkInputHandler(
    private val sheet: MagicLinkBottomSheet,
    private val keyboardController: SoftwareKeyboardController?,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNUSED_EXPRESSION") it as KeyboardActionScope
                if (sheet.viewModel.isOtpComplete.value) {
                    keyboardController?.a()
                    sheet.viewModel.onEvent(event = SubmitOtp)
                }
            }

            else -> {
                // A non-String argument for this kind throws ClassCastException.
                val code = it as String
                sheet.viewModel.onEvent(event = SetVerificationCode(code))
                // Six matches the length the view model checks in SetVerificationCode, and the
                // view model already submits at six, so this branch only deals with the keyboard.
                if (code.length == 6) {
                    keyboardController?.let { controller ->
                        controller.a()
                    }
                }
            }
        }
    }
}
