package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import uievents.PressConfirm

/**
 * The email field's keyboard action (mode 0, the only one the field builds): like the field's
 * "go", the keyboard is hidden first, then the receipt is sent as the send button does.
 */
class EmailReceiptKeyboardAction(
    private val fragment: EmailReceiptFragment,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("unused") private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        keyboard?.hide()
        fragment.viewModel.onAction(PressConfirm)
    }
}
