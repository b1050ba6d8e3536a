/*
 * Immutable invite-member screen state that joins the current result, a BundleBuilder and the base
 * state returned by getState.
 */
package app.team

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

data class InviteMemberState(
    val action: FragmentResultBus,
    val navigation: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
