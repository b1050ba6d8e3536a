/*
 * Snapshot pairing a pending action with the base state; getState returns only baseState, so
 * action is read from its field directly.
 */
package variants

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen

data class VariantSelectionState(
    val action: AccountTypeScreen,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState {
        return baseState
    }
}
