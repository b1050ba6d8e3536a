package app.member

import app.event.UiEvent

/** Fetch the member list again. */
object RefreshRequest : UiEvent()
