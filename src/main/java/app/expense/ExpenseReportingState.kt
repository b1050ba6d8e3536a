/*
 * Pairs a BundleBuilder, held as the action, with the base state, and getState hands back only the
 * base state.
 */
package app.expense

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

/**
 * State for expense reporting screen
 */
data class ExpenseReportingState(
    val action: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
