/*
 * Bundles an action, a navigation value and a BaseState, which default to no-action, no-navigation
 * and idle; getState gives BaseViewModel2 only the BaseState.
 */
package app.presentation.rewards

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class OffersState(
    val action:ComposeUiHelpers = NoActionEvent.INSTANCE,
    val navigation: Any = NoNavigationAction.INSTANCE,
    val baseState: BaseState = BaseState.idle()
): BaseViewModel2(){
    override fun getState() = baseState
}
