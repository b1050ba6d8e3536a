package app.terminal.ui

import app.di.dispatchers.NavigationTarget
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import org.slf4j.helpers.g_2

/** The readers screen's state: a one-off action, where to go, and the base state. */
data class TerminalsUiState(
    val action: NavigationTarget,
    val navigation: g_2,
    val baseState: BaseState
) : BaseViewModel2() {
    override fun getState() = baseState
}
