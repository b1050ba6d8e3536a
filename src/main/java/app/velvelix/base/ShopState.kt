/*
 * Groups an action, a navigation value and a base state into one view-model state. getState hands
 * back the stored base state as is, and data-class equality compares all three fields.
 */
package app.velvelix.base

import app.analytics.ml.FragmentResultBus
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class ShopState(
    val action: AppHelper,
    val navigation: FragmentResultBus,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
