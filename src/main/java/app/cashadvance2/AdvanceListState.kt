/*
 * Combines a ComposeLayouts navigation value with a BaseState, and getState returns the stored
 * baseState unchanged.
 */
package app.cashadvance2

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeLayouts

data class AdvanceListState(
    val navigation: ComposeLayouts,
    val baseState: BaseState
)
: BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
