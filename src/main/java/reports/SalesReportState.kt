/*
 * Sales report state that bundles untyped data, an action, a navigation value and a BaseState;
 * getState hands the BaseState to the BaseViewModel2 it extends.
 */
package reports

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

data class SalesReportState(
    val data: Any,
    val action: OrderingComposablesKt,
    val navigation: AppUtilsKt,
    val baseState: BaseState): BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
