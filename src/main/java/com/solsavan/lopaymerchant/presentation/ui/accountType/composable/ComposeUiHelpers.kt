package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityContentLambda
import com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel.MainActivityViewModel
import com.solsavan.core.network.monitor.NetworkMonitor

/**
 * The navigation type that account, account-type and offer actions extend (ToBankAccounts, OpenUrl,
 * NoAction, ...), with the small state setters that composable lambdas call on it.
 */
abstract class ComposeUiHelpers {
    companion object {
        /** [PaymentCTA] for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun PaymentCTA(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.payment.PaymentCTAData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.PaymentCTA(modifier, data) }
        }

        /** [CustomButtonConstrainLayout] for the card tiles' constraint lambdas that hand in their composer; colours come as Color or packed longs. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun CustomButtonConstrainLayout(
            modifier: androidx.compose.ui.Modifier, primaryText: String, secondaryText: String, flag: Boolean, progress: Float,
            accentColor: Any, containerColor: Any, onAccentColor: Any,
            primaryStyle: androidx.compose.ui.text.TextStyle, secondaryStyle: androidx.compose.ui.text.TextStyle, icon: Any?, isLoading: Boolean,
            onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = inComposer(composer) {
            CustomButtonConstrainLayout(
                modifier, primaryText, secondaryText, color(accentColor), color(containerColor), color(onAccentColor),
                primaryStyle, secondaryStyle, isLoading, onPrimaryClick, onSecondaryClick,
            )
        }

        private fun color(value: Any): androidx.compose.ui.graphics.Color =
            if (value is Long) androidx.compose.ui.graphics.Color(value.toULong()) else value as androidx.compose.ui.graphics.Color

        @JvmStatic
        fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun updateFlag(state: MutableState<Boolean>, flag: Boolean) {
            state.value = flag
        }

        /** The main screen's content for the main activity's restart lambda that hands in its composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AccountTypeContent(networkMonitor: NetworkMonitor, viewModel: MainActivityViewModel, localisationService: LocalisationService, composer: Composer, changed: Int) {
            (MainActivityContentLambda(networkMonitor, 0, viewModel, localisationService) as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
