package app.presentation.rewards

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

/**
 * Holds one action, one navigation target and the base state together.
 */
data class OffersState(
    val action:ComposeUiHelpers,
    val navigation: AccountTypeComposables,
    val baseState: BaseState
): BaseViewModel2(){
    /**
     * Returns the same baseState instance given to the constructor.
     */
    override fun getState() = baseState
}
