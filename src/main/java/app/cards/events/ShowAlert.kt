/*
 * Unlike the events that extend Action, this extends CardAction and carries three alert texts.
 */
package app.cards.events

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShowAlert(val title: String, val message: String, val ctaTitle: String) : CardAction()
