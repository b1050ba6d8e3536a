/*
 * PaymentCardUtils navigation event carrying the id of a voucher.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class NavigateToVoucherInfo(val voucherId: String) : PaymentCardUtils()
