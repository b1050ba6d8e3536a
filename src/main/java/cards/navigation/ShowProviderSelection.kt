/*
 * CardAction subtype with an optional provider string that may be null.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class ShowProviderSelection(val provider: String?) : CardAction()
