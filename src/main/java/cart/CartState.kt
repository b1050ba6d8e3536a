package cart

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * Groups the UI event, navigation action and base state; state returns baseState.
 */
data class CartState(
    val action: CardInfoComposables,
    val navigation: CardInfoAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The sheet or dialog to show, as the cart screen reads it. */
    val effect: CardInfoComposables get() = action
}
