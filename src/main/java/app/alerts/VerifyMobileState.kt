/*
 * Bundles a NavigationTarget action, a g_2 navigation value such as ToRecoveryCodes, and a
 * BaseState; getState returns the stored baseState unchanged.
 */
package app.alerts

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

data class VerifyMobileState(
    val action: NavigationTarget,
    val navigation: g_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
