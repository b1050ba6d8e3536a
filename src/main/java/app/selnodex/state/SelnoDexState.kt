/*
 * Immutable state that pairs an InitCallback action and an AppUtils navigation value with a
 * BaseState, which getState returns unchanged.
 */
package app.selnodex.state

import app.core.AppUtils
import app.dispatch.InitCallback
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class SelnoDexState(
    val action: InitCallback,
    val navigation: AppUtils,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}
