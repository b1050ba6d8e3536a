/*
 * Bundles one screen action, one navigation action and a base state, and getState returns the
 * stored baseState unchanged.
 */
package options

import actions.NavigationAction
import actions.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class OptionsState(
    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }

}
