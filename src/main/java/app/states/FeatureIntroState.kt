/*
 * Groups an OrderingComposablesKt value, a FeatureIntroNavigation and a BaseState into one
 * BaseViewModel2 subclass.
 */
package app.states

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt

data class FeatureIntroState(
    val action: OrderingComposablesKt,
    val navigation: FeatureIntroNavigation,
    val baseState: BaseState
) : BaseViewModel2() {

    /**
     * Exposes only baseState; action and navigation stay out of getState's result.
     */
    override fun getState(): BaseState {
        return baseState
    }

}
