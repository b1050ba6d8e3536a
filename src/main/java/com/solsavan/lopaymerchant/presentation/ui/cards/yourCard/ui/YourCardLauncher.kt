package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.app.Activity
import com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui.openWebView

/** Opens the page a card or report link points at, in the app's web view screen. */
object YourCardLauncher {
    fun openCard(activity: Activity, url: String) = CardUiHelpers.openWebView(activity, url)
}
