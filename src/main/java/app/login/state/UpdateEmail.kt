/*
 * An ApplicationProgressEvent subtype carrying one email string, shaped like SetEmail.
 */
package app.login.state

import app.event.ApplicationProgressEvent

data class UpdateEmail(val email : String): ApplicationProgressEvent()
