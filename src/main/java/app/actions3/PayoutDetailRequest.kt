package app.actions3

import app.login.ActionBase

/** The payout detail asks for the full report: the screen opens the reporting url. */
object PayoutDetailRequest : ActionBase()
