/*
 * Holds the terms screen's action state beside the base state that getState exposes.
 */
package app.terms

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class TermsState(
    val action: CashAdvanceOverviewState,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
