package app.fees

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * **Class Description:**
 * This class defines the state of the fees breakdown screen. It holds the action to be performed
 * and the base screen state.
 *
 * The class also provides a method to get the base state.
 *
 * @param action The action to be performed, represented by a `FeesBreakdownAction` object.
 * @param baseState The base screen state, represented by a `BaseState` object.
 */
data class FeesBreakdownState(
    val action: FeesBreakdownAction, val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Only baseState is exposed here, read as passed in and never rebuilt, so a new screen state
     * needs copy(baseState = ...).
     */
    override fun getState(): BaseState {
        return this.baseState
    }
}
