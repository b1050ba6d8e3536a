package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Register instead of signing in, with the country chosen so far.
 */
object LoginResendEvent : ApplicationProgressEvent()
