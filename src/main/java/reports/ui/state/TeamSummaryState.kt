/*
 * Bundles an action, a navigation value and a base state into one BaseViewModel2 subtype, exposing
 * the stored base state as its state.
 */
package reports.ui.state

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.AnalyticsEvents
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

data class TeamSummaryState(
    val action: AnalyticsEvents,
    val navigation: AppUtilsKt,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the constructor value, so a copy with a new baseState reports that new one.
     */
    override fun getState(): BaseState = baseState
}
