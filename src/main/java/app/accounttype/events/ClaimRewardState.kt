/*
 * Pairs an AccountTypeScreen value with a BaseState inside a BaseViewModel2 subclass.
 */
package app.accounttype.events

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class ClaimRewardState(val action: AccountTypeScreen, val baseState: BaseState) : BaseViewModel2() {

    /**
     * Returns the baseState given at construction, unchanged; action plays no part.
     */
    override fun getState(): BaseState {
        return baseState
    }
}
