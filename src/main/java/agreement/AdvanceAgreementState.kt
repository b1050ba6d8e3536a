/*
 * Bundles an OrderingComposablesKt action, an AppUtilsKt navigation value and a BaseState into one
 * immutable value, and getState hands back the stored baseState unchanged.
 */
package agreement

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt

data class AdvanceAgreementState(
    val action: OrderingComposablesKt,
    val navigation: AppUtilsKt,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
