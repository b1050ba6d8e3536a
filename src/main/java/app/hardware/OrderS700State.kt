/*
 * Immutable BaseViewModel2 pairing an InitCallback action with its BaseState.
 */
package app.hardware

import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class OrderS700State(
    val action: InitCallback,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the constructor's baseState without consulting the action.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
