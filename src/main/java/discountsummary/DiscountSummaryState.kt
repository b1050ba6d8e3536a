package discountsummary

import android.os.Bundle
import app.event.Action
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The discount summary screen's status; its rows live in the view model. */
data class DiscountSummaryState(val baseState: BaseState) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}

/** The discount summary's one event: the arguments it was opened with. */
data class DiscountSummaryEvent(val bundle: Bundle) : Action()
