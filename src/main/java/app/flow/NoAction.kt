package app.flow

import app.core.AppUtils

/** The recovery-codes screen has nothing to do. */
object NoAction : AppUtils()
