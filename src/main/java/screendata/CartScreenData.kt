package screendata

/** The cart screen's events: the actions its view model takes. */
typealias CartScreenData = app.event.Action
