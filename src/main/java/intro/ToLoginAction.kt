package intro

import app.ui.action.BaseScreenState

/** The intro's log-in button. */
object ToLoginAction : BaseScreenState()
