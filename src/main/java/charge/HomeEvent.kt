package charge

import app.login.ActionBase

/** The charge screen's onboarding pill was tapped. */
object HomeEvent : ActionBase()
