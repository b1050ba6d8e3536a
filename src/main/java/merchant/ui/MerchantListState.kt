/*
 * Holds a navigation action, a navigation handler and a base state, and exposes the handler again
 * as navigation.
 */
package merchant.ui

import actions.NavigationAction

import androidx.work.z_2

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class MerchantListState(
    val action: NavigationAction,
    val navigationHandler: z_2,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * Returns the constructor's baseState, so every call yields the same object.
     */
    override fun getState(): BaseState {
        return baseState
    }

    /** The list screen reads the navigation under this name. */
    val navigation: z_2 get() = navigationHandler
}
