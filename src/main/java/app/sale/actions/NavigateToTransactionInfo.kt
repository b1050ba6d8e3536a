/*
 * Navigation value holding a transaction id, usable as SaleInfoState.navigation.
 */
package app.sale.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class NavigateToTransactionInfo(val id: String) : PaymentCardUtils()
