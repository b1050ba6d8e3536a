package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Signs in with the emailed code typed so far.
 */
object SubmitOtp : ApplicationProgressEvent()
