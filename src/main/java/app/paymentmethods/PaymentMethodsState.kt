package app.paymentmethods

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.sentry.config.b

/**
 * Holds no navigation value, only the action and the base state.
 */
data class PaymentMethodsState(
    val action: b,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
