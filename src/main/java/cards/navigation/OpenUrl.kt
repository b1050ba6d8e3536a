/*
 * CardAction subtype carrying a url string, separate from the agreement package's OpenUrl.
 */
package cards.navigation

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

data class OpenUrl(val url: String) : CardAction()
