package app.alerts

import app.login.ActionBase

/** Send the code to the entered mobile number. */
object VerifyMobileSendCodeEvent : ActionBase()
