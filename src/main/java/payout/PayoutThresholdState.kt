/*
 * Holds an AppUtils action, an AuthAction and a BaseState as one immutable value, compared field
 * by field.
 */
package payout

import app.core.AppUtils
import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class PayoutThresholdState(
    val action: AppUtils,
    val navigation: AuthAction,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the stored baseState unchanged.
     */
    override fun getState(): BaseState = baseState
}
