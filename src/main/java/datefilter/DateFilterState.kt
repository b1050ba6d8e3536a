/*
 * Holds a card action, card navigation and base state as one immutable value.
 */
package datefilter

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardNavigation

data class DateFilterState(
    val action: CardAction,
    val navigation: CardNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the constructor value, so copy() is the way to change the exposed state.
     */
    override fun getState(): BaseState = baseState
}
