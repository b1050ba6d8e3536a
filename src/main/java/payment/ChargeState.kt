/*
 * Holds a ScreenAction, an InitCallback and a BaseState as one immutable value, compared field by
 * field.
 */
package payment

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import app.dispatch.InitCallback
import app.action.ScreenAction

data class ChargeState(
    val action: ScreenAction,
    val navigation: InitCallback,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Returns the stored baseState unchanged.
     */
    override fun getState() = baseState
}
