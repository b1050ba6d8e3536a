package com.solsavan.lopaymerchant.presentation.ui.upsell.viewModel

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

/** The upsell sheet actions its dialogs hand back to [UpsellViewModel.onAction]. */
object UpsellAction {
    val ShowPasscodeSetupScreen: AppUtilsKt = app.card2.ShowPasscodeSetupScreen.INSTANCE
    val ShowAppSecurity: AppUtilsKt = app.card2.ShowAppSecurity.INSTANCE
}
