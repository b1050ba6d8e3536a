package app.events

/** The tags list's import of the screens' event base. */
typealias UiEvent = events.UiEvent
