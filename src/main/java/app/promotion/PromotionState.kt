/*
 * Immutable promotion screen state that pairs an action, an AppHelper and the base state exposed
 * through getState.
 */
package app.promotion

import app.holder.AuthAction
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class PromotionState(
    val action: AuthAction,
    val navigation: AppHelper,
    val baseState: BaseState
) : BaseViewModel2() {
    /** The sheet's name for [action]. */
    val router: AuthAction = action

    /**
     * Returns the stored base state as is, so a data-class copy with a new baseState changes what
     * callers see.
     */
    override fun getState() = baseState
}
