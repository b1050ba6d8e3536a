/*
 * Data class extending BaseViewModel2 that bundles an action, a LoadState and a BaseState.
 * getState returns the stored baseState as it is.
 */
package app.taxreport

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

data class TaxReportState(
    val action : AccountTypeComposables,
    val navigation : LoadState,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState
}
