package app.home.event

import app.ui.action.BaseScreenState

/** The home screen pulled to refresh; the view model reloads its data. */
object HomeRefreshed : BaseScreenState()
