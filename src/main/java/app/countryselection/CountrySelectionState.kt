/*
 * Pairs a pending action with a base state, which getState returns.
 */
package app.countryselection

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import keyevent.BundleBuilder

data class CountrySelectionState(
    val action: BundleBuilder,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
