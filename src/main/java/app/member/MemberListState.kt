/*
 * Member list state made of an action of type b, a navigation target and the base state, and
 * getState returns only the base state.
 */
package app.member

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.sentry.config.b

data class MemberListState(
    val action: b,
    val navigation: NavigationTarget,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
