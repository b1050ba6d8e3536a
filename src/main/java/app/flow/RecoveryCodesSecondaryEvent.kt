package app.flow

import app.login.ActionBase

/** The recovery-codes screen's secondary button. */
object RecoveryCodesSecondaryEvent : ActionBase()
