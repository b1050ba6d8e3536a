package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.MutableState

/**
 * The navigation type that account, account-type and offer actions extend (ToBankAccounts, OpenUrl,
 * NoAction, ...), with the small state setters that composable lambdas call on it.
 */
abstract class ComposeUiHelpers {
    companion object {
        @JvmStatic
        fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun updateFlag(state: MutableState<Boolean>, flag: Boolean) {
            state.value = flag
        }
    }
}
