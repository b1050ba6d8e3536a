package app.login.state

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.UiUtils

/**
 * Visible only inside this module; action and navigation take different base types.
 */
data class LoginState(
    val action : UiUtils,
    val navigation : AppHelpers,
    val baseState: BaseState,
): BaseViewModel2() {
    /**
     * Returns the baseState given at construction; use copy() to change it.
     */
    override fun getState(): BaseState {
        return baseState
    }

    /** The state with [error] as its base state, as the merged result callbacks copy it. */
    fun copy(error: BaseState): LoginState = copy(baseState = error)
}
