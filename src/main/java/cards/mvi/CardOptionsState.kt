/*
 * Groups one AppHelper, one FragmentResultBus and a BaseState into a BaseViewModel2 subclass.
 */
package cards.mvi

import app.analytics.ml.FragmentResultBus
import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class CardOptionsState(
    val action: AppHelper,
    val navigation: FragmentResultBus,
    val baseState: BaseState,
) : BaseViewModel2() {
    /**
     * Returns the constructor's baseState as is, so copy(baseState = ...) changes what getState
     * reports.
     */
    override fun getState(): BaseState = baseState
}
