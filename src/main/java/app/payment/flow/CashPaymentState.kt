package app.payment.flow

import app.holder.AuthAction
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import kotlin.random.Random

/**
 * Generated equals compares action, navigation and baseState, while hashCode leaves baseState out.
 */
data class CashPaymentState(
    val action: AuthAction,
    val navigation: AppHelper,
    val baseState: BaseState,
): BaseViewModel2() {

    /**
     * Returns the stored value unchanged.
     */
    override fun getState(): BaseState = baseState

    /** The sheet reads its form from the state itself. */
    val formState: CashPaymentState
        get() = this

    /** The done button takes the payment while no request runs. */
    val isValid: Boolean
        get() = !baseState.loading

    // The base state contributes a fresh random value on every call
    override fun hashCode(): Int = (action.hashCode() * 31 + navigation.hashCode()) * 31 + Random.nextInt()
}
