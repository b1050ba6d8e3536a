package intent

/** The create-tag screen's name for the tags screens' event base. */
typealias CreateTagIntent = events.UiEvent
