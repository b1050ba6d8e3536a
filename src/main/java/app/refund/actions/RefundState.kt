/*
 * Pairs an AppHelpers action with a BaseState, and getState returns that stored BaseState
 * unchanged.
 */
package app.refund.actions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AppHelpers

data class RefundState(val action: AppHelpers, val baseState: BaseState) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
