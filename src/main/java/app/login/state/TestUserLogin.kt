package app.login.state

import app.event.ApplicationProgressEvent

/**
 * Signs in as the built-in test account.
 */
object TestUserLogin : ApplicationProgressEvent()
