/*
 * Bundles a CardInfoComposables value, a CardInfoAction value and a BaseState in one
 * BaseViewModel2 subclass.
 */
package app.state

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class AllActivityState(
    val action: CardInfoComposables,
    val navigation: CardInfoAction,
    val baseState: BaseState,
) : BaseViewModel2() {

    /**
     * Reports only the stored baseState; action and navigation are not consulted.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
