/*
 * Pairs a FragmentResultBus value with base state as a screen state.
 */
package delivery

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class DeliveryPaymentState(
    val data: FragmentResultBus,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * Returns baseState as is.
     */
    override fun getState() = baseState
}
