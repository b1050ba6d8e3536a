package com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui

import passcode.EnterNum

// Mode 0 ignores the input and sends the delete action; any other mode sends the entered input.
class PasscodeSheetCallback(private val sheet: PasscodeEntryBottomSheet, private val mode: Int) : (String) -> Unit {
    override fun invoke(input: String) {
        when (mode) {
            // The input is discarded here, so callers in this mode may pass any string, even an
            // empty one.
            0 -> sheet.viewModel.onEvent(EnterNum(""))
            else -> sheet.viewModel.onEvent(EnterNum(input))
        }
    }
}
