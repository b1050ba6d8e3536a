/*
 * Pairs a ScreenAction and NavigationAction with a BaseState; getState returns only the stored
 * baseState, ignoring both action fields.
 */
package app.product

import app.action.NavigationAction
import app.action.ScreenAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class CreateProductState(
    val action: ScreenAction,
    val navigation: NavigationAction,
    val baseState: BaseState,
) : BaseViewModel2() {

    override fun getState(): BaseState {
        return baseState
    }
}
