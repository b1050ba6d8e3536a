package app.paymentmethods

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import io.sentry.config.b

/**
 * Second type argument is Nothing, so no navigation value can exist.
 */
data class PaymentMethodsState(
    val action: b,
    val baseState: BaseState
): BaseViewModel2<b, Nothing>() {
    override val state: BaseState
        get() = baseState
}
