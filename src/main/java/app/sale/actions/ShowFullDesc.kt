/*
 * Card action carrying a title and full description to display.
 */
package app.sale.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShowFullDesc(
        val title: String,
        val desc: String) : CardAction()
