package cardaction

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

data class FeeSummaryState(
    val action: CardUiHelpers,
    val baseState: BaseState,
    /** The card details text under the list; the view model shows the description and note as rows instead. */
    val cardDetailsState: CardDetailsState = CardDetailsState(),
) : BaseViewModel2() {
    /**
     * Returns the stored baseState as-is. Callers see only what this copy holds.
     */
    override fun getState(): BaseState {
        return baseState
    }
}

data class CardDetailsState(
    val showCardDetails: Boolean = false,
    val description: String = "",
    val note: String = "",
)
