package app.screen.actions

import app.login.ActionBase

/** Sent when the blocked-account screen comes to the foreground or is pulled to refresh. */
object ScreenResumedEvent : ActionBase()
