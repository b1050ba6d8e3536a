package app.sale.actions

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

/**
 * Used to display alert dialog when an error occurs
 */
data class ShowErrorDialog(val title: String, val message: String) : CardAction()
