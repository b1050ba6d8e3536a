/*
 * Bundles a card action, a navigation value and a base state into one view-model object, whose
 * getState hands back the stored base state unchanged.
 */
package app.sale.actions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class SaleInfoState(
        val action: CardAction,
        val navigation: PaymentCardUtils,
        val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
