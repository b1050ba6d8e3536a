/*
 * Bundles an action, an AuthAction navigation and a BaseState, and getState returns the baseState
 * it was built with.
 */
package app.actions4

import app.core.AppUtils
import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class AuthorizationDetailState(
    val action: AppUtils,
    val navigation: AuthAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
