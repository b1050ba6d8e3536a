package terminals

import events.UiEvent

/** Sent when the discovery-method menu opens or its entry is tapped; the screen then sends the merchant to the app settings. */
object TerminalsClickEvent : UiEvent()
