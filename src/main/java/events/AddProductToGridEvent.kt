package events

/** The add-to-grid view model's events are the sheet's ActionBase events (addtogrid). */
typealias AddProductToGridEvent = app.login.ActionBase
