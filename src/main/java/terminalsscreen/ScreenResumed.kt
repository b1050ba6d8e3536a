package terminalsscreen

import events.UiEvent

/** Sent when the readers screen comes back to the front. */
object ScreenResumed : UiEvent()
