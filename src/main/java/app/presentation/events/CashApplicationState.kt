/*
 * Holds an action, a navigation value and a base state as one data class; equality, hash and copy
 * use all three, and getState returns baseState unchanged.
 */
package app.presentation.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.ComposeLayouts

data class CashApplicationState(
    val action: AdvanceOfferExtensions,
    val navigation: ComposeLayouts,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
