/*
 * Groups an action, a navigation config and a BaseState into one immutable data value, and its
 * getState override returns that stored BaseState.
 */
package app.borrow.state

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

data class BorrowMoreState(
    val action : AdvanceOfferExtensions,
    val navigation : BorrowMoreConfig,
    val baseState: BaseState,
): BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
