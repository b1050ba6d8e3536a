/*
 * Holds an id and a title string as a CardInfoAction subtype.
 */
package app.state

import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class NavigateToTransactionInfo(
    val id: String,
    val title: String,
) : CardInfoAction()
