package app.action

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * baseState overrides the base member; action and navigation take this package's ScreenAction and NavigationAction.
 */
data class EnterTwoFAState(
    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
