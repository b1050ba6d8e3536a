/*
 * Bundles an AppHelper action, a CustomerDataAction navigation and a BaseState, and getState
 * returns the stored baseState.
 */
package app.customer

import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class CustomerDataState (
    val action: AppHelper,
    val navigation: CustomerDataAction,
    val baseState: BaseState,
): BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
