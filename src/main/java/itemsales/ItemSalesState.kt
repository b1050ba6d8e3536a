/*
 * Holds a UiUtils action, item-sales navigation and base state; getState returns the stored base
 * state.
 */
package itemsales

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.UiUtils

data class ItemSalesState(
    val action: UiUtils,
    val navigation: ItemSalesNavigation,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
