/*
 * Bundles an ordered card's id, last four, CardInfoType and wallet flag into one CardInfoAction
 * value.
 */
package app.actions5

import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class HandleCardOrdered(
    val cardId: String,
    val lastFour: String,
    val type: CardInfoType,
    val hasActiveWallet: Boolean
) : CardInfoAction()
