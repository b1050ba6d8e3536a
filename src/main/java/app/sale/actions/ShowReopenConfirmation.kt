/*
 * Card action carrying a confirmation's title, message and two button labels.
 */
package app.sale.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShowReopenConfirmation(
        val title: String,
        val message: String,
        val primaryCTA: String,
        val secondaryCTA: String) : CardAction()
