/*
 * Holds the cart description state's action, navigation and base state; getState and progress both
 * return the same baseState.
 */
package app.ui.action

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

/**
 * action takes AdvanceOfferExtensions values such as DismissWithResult.
 */
data class CartDescState(
    val action: AdvanceOfferExtensions,
    val navigation: CartDescNavigation,
    val baseState: BaseState
): BaseViewModel2() {
    override fun getState(): BaseState = baseState

    /** The sheet's name for the base state. */
    val progress: BaseState get() = baseState
}
