/*
 * Immutable BaseViewModel2 that pairs a PayExtraAdvanceAction with the BaseState it reports.
 */
package app.dialogs

import app.payment.PayExtraAdvanceAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class PayExtraAdvanceState(
    val action: PayExtraAdvanceAction,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the constructor's baseState as is, and the action plays no part in it.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
