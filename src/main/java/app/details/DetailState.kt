/*
 * Holds a CardInfoAction, an OrderingComposablesKt value and a BaseState; getState returns only
 * baseState, which copy() carries over unless it is replaced.
 */
package app.details

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

data class DetailState(
    val action: CardInfoAction,
    val navigation: OrderingComposablesKt,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState
}
