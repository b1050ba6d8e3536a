/*
 * Immutable BaseViewModel2 holding an AppUtils action, an AuthAction navigation value and a
 * BaseState.
 */
package app.flow

import app.core.AppUtils
import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class RecoveryCodesState(
    val action: AppUtils,
    val navigation: AuthAction,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Reports the stored baseState, and neither action nor navigation affects it.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
