/*
 * A CardInfoAction subtype whose only value is a phone number string.
 */
package app.screen.events

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class ToEnter2FA(val phoneNumber: String) : CardInfoAction()
