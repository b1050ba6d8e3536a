/*
 * Hides the software keyboard when the IME action fires; when the controller is null, nothing
 * happens.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action that hides the software keyboard, if one is available.
 */
class KeyboardDoneAction(
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val index: Int
) : (KeyboardActionScope) -> Unit {

    override fun invoke(actionScope: KeyboardActionScope) {
        // Every branch does the same thing, so index does not change the behaviour.
        // ContactFieldsContent passes 0 for the confirm-email row and 1 for the mobile row.
        when (index) {
            0 -> {
                keyboardController?.hide()
            }
            1 -> {
                keyboardController?.hide()
            }
            2 -> {
                keyboardController?.hide()
            }
            3 -> {
                keyboardController?.hide()
            }
            else -> {
                keyboardController?.hide()
            }
        }
    }
}
