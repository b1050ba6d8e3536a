package intro

import app.ui.action.BaseScreenState

/** The intro's register button. */
object ToSignUpAction : BaseScreenState()
