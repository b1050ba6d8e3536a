/*
 * PaymentCardUtils navigation event carrying the id of a sale.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class NavigateToSalesInfo(val saleId: String) : PaymentCardUtils()
