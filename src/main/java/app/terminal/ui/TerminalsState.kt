package app.terminal.ui

import org.slf4j.helpers.g_2

/** The terminals screen's navigations, under the name the reader list reaches them by. */
object TerminalsState {
    @JvmField
    val NavigateBack: g_2 = app.terminal.ui.NavigateBack.INSTANCE
}
