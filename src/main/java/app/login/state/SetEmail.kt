/*
 * An ApplicationProgressEvent subtype carrying one email string, which decides its equality.
 */
package app.login.state

import app.event.ApplicationProgressEvent

data class SetEmail(val email : String): ApplicationProgressEvent()
