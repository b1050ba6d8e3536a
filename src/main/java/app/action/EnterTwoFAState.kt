package app.action

import app.twofa.NavigationAction
import app.twofa.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/**
 * baseState overrides the base member; action and navigation take app.twofa types.
 */
data class EnterTwoFAState(
    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
