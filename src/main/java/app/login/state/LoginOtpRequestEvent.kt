package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Continue with Google: opens the provider's sign-in page.
 */
object LoginOtpRequestEvent : ApplicationProgressEvent()
