package app.passcode.flow

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/** The app-security sheet's state: a one-off action, a navigation and the base state. */
data class AppSecurityParams(
    val action: ComposeUiHelpers,
    val navigation: ComposeWidgets,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState() = baseState
}
