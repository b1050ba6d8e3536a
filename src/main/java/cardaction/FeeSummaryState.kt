package cardaction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

data class FeeSummaryState(
    val action: CardUiHelpers,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * Returns the stored baseState as-is. Callers see only what this copy holds.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
