/*
 * Bundles a result bus, a navigation value and a base state, and hands the base state back through
 * getState.
 */
package app.velvelix.state

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class ActivateCardState(
    val action: FragmentResultBus,
    val navigation: Navigation,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState() = baseState
}
