/*
 * Data-class state holding an AppUtils action, an AuthAction navigation and a BaseState; getState
 * returns that BaseState.
 */
package subscription.actions

import app.core.AppUtils
import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class PlanDetailState(
    val action: AppUtils,
    val navigation: AuthAction,
    val baseState: BaseState
) :
    BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
