/*
 * Report screen snapshot whose defaults, NoAction and TenderReportNavigation.Idle, leave a new
 * state idle, so only baseState must be passed; getState exposes just baseState.
 */
package reports2

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import app.home.event.NoAction.INSTANCE as NoAction

data class TenderReportState(
    val action: ComposeLayouts = NoAction,
    val navigation: ComposeUiHelpers = TenderReportNavigation.Idle,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
