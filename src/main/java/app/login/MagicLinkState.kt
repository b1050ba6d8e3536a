/*
 * Holds an AuthAction, an AppHelper and a BaseState together as one BaseViewModel2.
 */
package app.login

import app.holder.AuthAction
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class MagicLinkState(
    val action: AuthAction,
    val navigation: AppHelper,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * getState returns the stored baseState as is.
     */
    override fun getState() = baseState
}
