/*
 * Bundles a pin-change action, a navigation target and the base state into one immutable screen
 * state.
 */
package app.card

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class ChangePinState(
    val action: ChangePinAction,
    val navigation: ChangePinNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
