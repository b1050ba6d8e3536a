/*
 * Screen state for devices that bundles a one-off screen action and a navigation action with the
 * shared base state.
 */
package app.device

import app.action.NavigationAction
import app.action.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class DevicesState(
    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Only baseState is exposed through this override, so the action and navigation fields do not
     * pass through getState.
     */
    override fun getState() = baseState
}
