/*
 * PaymentCardUtils event carrying a transaction id together with a title string.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class NavigateToTransactionInfo(val transactionId: String, val title: String) :
    PaymentCardUtils()
