package reporttype

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import events.OrderingSortEvent
import events.YourCardUiEvent

/** The report type screen: the support request, where to go next, and its status. */
data class CashAdvanceOverviewState(
    val sortEvent: OrderingSortEvent,
    val cardEvent: YourCardUiEvent,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
