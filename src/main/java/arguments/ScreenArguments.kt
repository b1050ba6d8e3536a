package arguments

/** The events a cash advance screen sends its view model. */
typealias ScreenArguments = app.ui.action.BaseScreenState
