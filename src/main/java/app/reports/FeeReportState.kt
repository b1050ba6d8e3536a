package app.reports

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

/**
 * A data class representing the state of a fee report.
 *
 * @property action The current action being performed on the fee report.
 * @property navigation The current navigation state of the fee report.
 * @property baseState The base screen state of the fee report.
 * */
data class FeeReportState(
    val action: ComposeUiHelpers, val navigation: AccountTypeComposables, val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Hands back the constructor's baseState unchanged; action and navigation stay outside it, so
     * replacing either through copy() leaves this result the same.
     */
    override fun getState(): BaseState {
        return this.baseState
    }
}
