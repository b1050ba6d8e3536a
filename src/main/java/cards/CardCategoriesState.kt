/*
 * Holds a card categories screen's action, navigation value and base state together.
 */
package cards

import app.shop.core.AppHelper
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

data class CardCategoriesState(
    val action: AppHelper,
    val navigation: FeeReportState,
    val baseState: BaseState,
): BaseViewModel2() {
    /**
     * Returns baseState as is.
     */
    override fun getState() = baseState
}
