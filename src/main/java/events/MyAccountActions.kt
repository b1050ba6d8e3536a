package events

/** The events the "my account" screen sends its view model. */
typealias MyAccountActions = app.ui.action.BaseScreenState
