package app.transactions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables

/**
 * **Class Description:**
 * This class defines the state of the transaction detail screen. It holds the action to be performed,
 * the navigation to be triggered, and the base screen state.
 *
 * The class also provides a method to get the base state.
 *
 * @param action The action to be performed, represented by a `ComposeWidgets` object.
 * @param navigation The navigation to be triggered, represented by a `CardInfoComposables` object.
 * @param baseState The base screen state, represented by a `BaseState` object.
 */
data class TransactionDetailState(
    val action: AccountTypeScreen, val navigation: CardInfoComposables, val baseState: BaseState
) : BaseViewModel2() {
    /**
     * This override exposes only baseState. Action and navigation sit beside it, not inside it, so
     * a copy() that changes just those two leaves this result unchanged.
     */
    override fun getState(): BaseState {
        return this.baseState
    }

    /** The base state, as the list content reads its loading flag. */
    val loadState get() = baseState
}
