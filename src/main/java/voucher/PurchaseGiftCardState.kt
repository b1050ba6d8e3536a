/*
 * Pairs a CardUiHelpers action with a BaseState and has no navigation field, and getState returns
 * the stored baseState unchanged.
 */
package voucher

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

data class PurchaseGiftCardState(
    val action: CardUiHelpers,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
