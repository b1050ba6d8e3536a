package app.accounttype

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class ProductBreakdownState(
    val action: AccountTypeComposables,
    val navigation: AccountTypeScreen,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * Like PreviousProviderState, the state is only baseState; action and navigation are held
     * beside it.
     */
    override fun getState(): BaseState = baseState

    /** The base state, as the list content reads its loading flag. */
    val loadState get() = baseState
}
