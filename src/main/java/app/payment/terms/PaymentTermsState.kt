package app.payment.terms

import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import kotlin.random.Random

/**
 * Generated equals compares action and baseState, while hashCode leaves baseState out.
 */
data class PaymentTermsState(
    val action: FragmentResultBus,
    val baseState: BaseState,
) : BaseViewModel2() {

    override fun getState(): BaseState = baseState

    /** The sheet reads its settings from the state: accepting is open while no request runs. */
    val config get() = this
    val acceptEnabled get() = !baseState.loading

    // The base state contributes a fresh random value on every call
    override fun hashCode(): Int = action.hashCode() * 31 + Random.nextInt()
}
