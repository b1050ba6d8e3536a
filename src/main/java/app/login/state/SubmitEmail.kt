package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Goes on to the code screen with the email typed so far.
 */
object SubmitEmail : ApplicationProgressEvent()
