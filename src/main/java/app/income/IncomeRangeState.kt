package app.income

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import keyevent.BundleBuilder

/** The income-range sheet's state: how it closes, where it goes, and the shared base state. */
data class IncomeRangeState(
    val action: CardInfoComposables,
    val baseState: BaseState,
    val navigation: BundleBuilder,
) : BaseViewModel2() {
    override fun getState() = baseState
}
