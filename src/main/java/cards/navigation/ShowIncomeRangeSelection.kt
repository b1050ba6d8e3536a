/*
 * CardAction subtype with an optional name string, and null is permitted here.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShowIncomeRangeSelection(val name: String?) : CardAction()
