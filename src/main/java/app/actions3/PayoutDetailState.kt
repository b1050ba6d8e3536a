package app.actions3

import app.holder.AuthAction
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.BaseState

data class PayoutDetailState(
    val navigation: AuthAction,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Always returns the constructor's baseState, so equal states report equal state.
     */
    override fun getState(): BaseState = baseState
}
