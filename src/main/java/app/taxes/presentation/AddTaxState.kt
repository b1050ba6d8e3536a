/*
 * State pairing a ScreenAction with a BaseState; getState and viewState both return that same
 * BaseState, so either accessor sees identical data.
 */
package app.taxes.presentation

import screen.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class AddTaxState(
    val action: ScreenAction,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState

    /** The sheet's name for the base state. */
    val viewState: BaseState get() = baseState
}
