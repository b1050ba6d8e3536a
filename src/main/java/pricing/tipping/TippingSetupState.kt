/*
 * BaseViewModel2 subclass holding a navigation target, an org.slf4j.helpers.g_2 value and a
 * BaseState; getState returns that baseState.
 */
package pricing.tipping

import app.di.dispatchers.NavigationTarget

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class TippingSetupState(
    val action: NavigationTarget,
    val navigation: org.slf4j.helpers.g_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
