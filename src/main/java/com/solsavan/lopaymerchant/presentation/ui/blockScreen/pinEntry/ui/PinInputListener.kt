package com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.ui

import passcode.Clear
import passcode.EnterNum

/**
 * Used as a plain callback taking the entered text; the kind is fixed when the instance is built.
 */
class PinInputListener(
    val fragment: PinScreenFragment,
    val kind: Int
): (String) -> Unit {
    // Kind 0 clears the entry, any other kind forwards the entered text
    override fun invoke(it: String) {
        when (kind) {
            0 -> fragment.viewModel.onEvent(
                Clear
            )
            else -> fragment.viewModel.onEvent(
                EnterNum(
                    it
                )
            )
        }
    }
}
