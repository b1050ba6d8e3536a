package app.alerts

import app.login.ActionBase

/** Send the code again. */
object VerifyMobileResendEvent : ActionBase()
