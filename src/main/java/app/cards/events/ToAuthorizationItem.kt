/*
 * PaymentCardUtils event carrying the id of an authorization to navigate to.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ToAuthorizationItem(val authId: String) : PaymentCardUtils()
