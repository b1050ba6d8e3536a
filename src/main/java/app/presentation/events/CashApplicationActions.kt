package app.presentation.events

import app.ui.action.BaseScreenState

/** The terms checkbox of the cash advance application was toggled. */
object ToggleOnEvent : BaseScreenState()

/** The credit check checkbox of the cash advance application was toggled. */
object ToggleOffEvent : BaseScreenState()

/** Back from the cash advance application. */
object BackEvent : BaseScreenState()

/** Continue on the cash advance application: submits it. */
object ConfirmEvent : BaseScreenState()
