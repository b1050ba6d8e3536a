/*
 * CardInfoAction subclass that holds one URL string, compared by value.
 */
package app.details

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class OpenURL(val url: String) : CardInfoAction()
