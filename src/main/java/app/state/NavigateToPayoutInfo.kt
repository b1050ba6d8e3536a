/*
 * Second CardInfoAction subtype holding an id, and data-class equality compares that id.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class NavigateToPayoutInfo(val id: String) : CardInfoAction()
