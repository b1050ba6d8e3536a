/*
 * State holder extending BaseViewModel2 that keeps a UiUtils action, an AppHelpers navigation
 * value and a BaseState.
 */
package app.reports.refund

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.UiUtils

data class RefundReportState(
    val action: UiUtils,
    val navigation: AppHelpers,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the constructor's baseState as is, with no derivation.
     */
    override fun getState(): BaseState = baseState

    /** The screen's name for [navigation]. */
    val nav get() = navigation
}
