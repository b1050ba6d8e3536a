package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Leaves the code screen without a new code.
 */
object LoginOtpResendEvent : ApplicationProgressEvent()
