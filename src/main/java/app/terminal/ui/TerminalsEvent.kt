package app.terminal.ui

import events.UiEvent

/** Sent when the discovery-method menu opens; the screen then sends the merchant to the app settings. */
object TerminalsEvent : UiEvent()
