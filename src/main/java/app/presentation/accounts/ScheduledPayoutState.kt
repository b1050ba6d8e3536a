/*
 * Bundles an AccountTypeScreen, a CardInfoComposables value and a BaseState into one
 * BaseViewModel2 data class, whose getState hands back the stored baseState unchanged.
 */
package app.presentation.accounts

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

data class ScheduledPayoutState(
    val action: AccountTypeScreen,
    val navigation: CardInfoComposables,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
}
