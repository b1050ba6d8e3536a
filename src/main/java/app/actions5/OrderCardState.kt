/*
 * Pairs a CardInfoAction with a BaseState as one data class extending BaseViewModel2.
 */
package app.actions5

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction

data class OrderCardState(
    val action: CardInfoAction,
    val baseState: BaseState,
): BaseViewModel2() {

    /**
     * Returns the stored baseState unchanged; use copy() to change it.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
