package introstate

import app.ui.action.BaseScreenState

/** Tells the intro that its network error dialog was shown. */
object NetworkErrorShown : BaseScreenState()
