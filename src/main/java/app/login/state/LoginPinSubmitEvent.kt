package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Continue with the typed email: asks the server to email a sign-in code.
 */
object LoginPinSubmitEvent : ApplicationProgressEvent()
