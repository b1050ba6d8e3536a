package app.flow

import app.login.ActionBase

/** The recovery-codes screen's primary button. */
object RecoveryCodesPrimaryEvent : ActionBase()
