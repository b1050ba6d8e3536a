/*
 * Holds an action, a navigation action and a base state together, and exposes the base state
 * through the overridden getState.
 */
package app.actions

import app.navigation.NavigationAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

data class AddAccountState(
    val action: g_2,
    val navigation: NavigationAction,
    val baseState: BaseState
) :
    BaseViewModel2() {
    /**
     * Returns the stored baseState as it is, with no copying or derivation.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
