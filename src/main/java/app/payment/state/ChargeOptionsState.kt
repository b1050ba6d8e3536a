/*
 * Data class pairing a FragmentResultBus action and BundleBuilder navigation with a BaseState. Its
 * getState returns that BaseState as is.
 */
package app.payment.state

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

data class ChargeOptionsState(
    val action: FragmentResultBus,
    val navigation: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
