/*
 * Screen state that bundles an action of type b, a navigation target and a base state, while
 * getState returns only the base state.
 */
package app.teams.member

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.sentry.config.b

data class ManageMemberState(
    val action: b,
    val navigation: NavigationTarget,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}
