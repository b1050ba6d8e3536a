package app.expense.card

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * Screen state for card settings; equality compares action and baseState, which the supertype
 * declares.
 */
data class ExpenseCardSettingsState(
    val action: z_2,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The state with [error] as its base state, as the merged result callbacks copy it. */
    fun copy(error: BaseState): ExpenseCardSettingsState = copy(baseState = error)
}
