/*
 * Holds a CardAction, a PaymentCardUtils and a BaseState together in one BaseViewModel2 subclass.
 */
package app.report.actions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class ReportInfoState(
    val action: CardAction,
    val navigation: PaymentCardUtils,
    val baseState: BaseState,

    ) : BaseViewModel2() {
    /**
     * Returns the constructor value; use copy() to get a different state.
     */
    override fun getState(): BaseState =baseState
}
