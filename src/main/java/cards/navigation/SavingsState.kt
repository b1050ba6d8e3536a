/*
 * Combines a CardAction, a PaymentCardUtils navigation value and a BaseState as one immutable
 * value, and getState returns the stored baseState.
 */
package cards.navigation

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils

data class SavingsState(
    val action: CardAction,
    val navigation: PaymentCardUtils,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
