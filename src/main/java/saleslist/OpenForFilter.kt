package saleslist

import app.ui.action.BaseScreenState

/** The sale list opened as a filter picker (is_for_filter). */
object OpenForFilter : BaseScreenState()
