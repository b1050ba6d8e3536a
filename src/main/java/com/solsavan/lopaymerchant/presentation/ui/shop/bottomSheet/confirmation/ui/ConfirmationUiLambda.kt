package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui

import androidx.compose.ui.focus.FocusManager

/** Keyboard actions of the input fields; [kind] 14 is the search field's: it clears the focus of [target] (a FocusManager). */
class ConfirmationUiLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            14 -> (target as FocusManager?)?.clearFocus()
        }
    }
}
