/*
 * Immutable payment screen state holding an action, an AuthAction navigation and a BaseState,
 * which getState returns.
 */
package app.tipping

import app.holder.AuthAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

data class PaymentScreenState(
    val action: g_2,
    val navigation: AuthAction,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState()= baseState
}
