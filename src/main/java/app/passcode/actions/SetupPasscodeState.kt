/*
 * Immutable state that pairs an AuthAction and an AppHelper navigation value with a BaseState,
 * which getState returns unchanged.
 */
package app.passcode.actions

import app.holder.AuthAction
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class SetupPasscodeState(
    val action: AuthAction,
    val navigation: AppHelper,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
