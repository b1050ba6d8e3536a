/*
 * Navigation value holding the sale id for emailing a receipt.
 */
package app.sale.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ToEmailReceipt(val saleId: String) : PaymentCardUtils()
