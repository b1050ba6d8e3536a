package app.cards.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

/**
 * Generated equality covers action, navigation and baseState; superclass fields excluded.
 */
data class HistoryState(
    val action: CardAction,
    val navigation: PaymentCardUtils,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The base state, under the name the history collectors read and copy it by. */
    val errorState: BaseState get() = baseState
    fun copy(errorState: BaseState) = copy(baseState = errorState)
}
