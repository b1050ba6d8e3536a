/*
 * Holds a core ComposeUiHelpers action, an accountType ComposeUiHelpers navigation value and a
 * BaseState.
 */
package app.accounts.actions

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class MyAccountState(
    val action: ComposeUiHelpers,
    val navigation: com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers,
    val baseState: BaseState
): BaseViewModel2() {
    /**
     * Returns the stored baseState without change.
     */
    override fun getState(): BaseState = baseState
}
