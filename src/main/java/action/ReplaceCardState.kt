/*
 * Replacement-screen state pairing an OrderingComposablesKt action and an AppUtilsKt navigation
 * value with a BaseState.
 */
package action

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

data class ReplaceCardState(
    val action: OrderingComposablesKt,
    val navigation: AppUtilsKt,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * Hands back the stored baseState as is; action and navigation play no part.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
