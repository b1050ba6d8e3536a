/*
 * Immutable setup screen state pairing an InitCallback action and AppUtils navigation with a
 * BaseState, which getState returns.
 */
package setup

import app.core.AppUtils
import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class SetupTwoFAState(
    val action: InitCallback,
    val navigation: AppUtils,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState

    /** The screen's name for the action. */
    val event get() = action
}
