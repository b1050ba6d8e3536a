package app.pin

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.AppHelpers

/**
 * **Class Description:**
 * This class defines the state of the card PIN screen. It holds the action to be performed,
 * the navigation to be triggered, and the base screen state.
 *
 * The class also provides a method to get the base state.
 */
data class CardPinState(
    val action: AppHelpers, val navigation: AdvanceOfferExtensions, val baseState: BaseState
) :
    BaseViewModel2() {
    /**
     * Returns the baseState given to the constructor as is; action and navigation are not part of
     * it, so readers of this see neither.
     */
    override fun getState(): BaseState {
        return this.baseState
    }
}
