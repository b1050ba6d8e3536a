package app.business.terminal

import events.UiEvent

/** The business-terminal sheet's button events, as BusinessTerminalViewModel.onEvent takes them. */
object BusinessTerminalCloseClicked : UiEvent()
object BusinessTerminalPrimaryClicked : UiEvent()
object BusinessTerminalSupportClicked : UiEvent()
