package member

import events.UiEvent

/** Empties the member search. */
object ClearSearchRequest : UiEvent()
