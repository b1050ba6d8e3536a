/*
 * Groups a ComposeLayouts action, a ComposeUiHelpers navigation value and a BaseState into a
 * BaseViewModel2 subtype.
 */
package app.amount

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeLayouts
import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class AdvanceOfferState(val action:ComposeLayouts, val navigation:ComposeUiHelpers, val baseState: BaseState)
    : BaseViewModel2() {
    /**
     * Exposes the stored baseState as is.
     */
    override fun getState() = baseState
}
