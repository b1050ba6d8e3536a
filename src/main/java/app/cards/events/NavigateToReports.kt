/*
 * PaymentCardUtils navigation event that carries a reports URL string.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class NavigateToReports(val url: String) :
    PaymentCardUtils()
