package app.navigation

import app.action.ActionBase
import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The lock screen's state: a one-off action, where to go next, and the loading/error state. */
data class LockScreenState(
    val action: ActionBase,
    val navigation: InitCallback,
    @get:JvmName("getBaseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}
