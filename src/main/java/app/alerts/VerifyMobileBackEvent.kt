package app.alerts

import app.login.ActionBase

/** Leave mobile verification backwards. */
object VerifyMobileBackEvent : ActionBase()
