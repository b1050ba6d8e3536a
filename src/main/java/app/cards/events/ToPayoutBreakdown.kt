/*
 * PaymentCardUtils event carrying the id of the payout whose breakdown is wanted.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ToPayoutBreakdown(val payoutId: String) : PaymentCardUtils()
