package app.accounts

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import routing.ActionBase

/** State of the identity-verification screen: the pending navigation and the base state. */
data class StripeVerificationParams(
    val navigation: ActionBase,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
