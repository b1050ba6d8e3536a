/*
 * ActionBase subclass carrying the phone number as a plain String.
 */
package app.ui.state

import app.login.ActionBase

internal data class UpdatePersonPhoneNumber(val phoneNumber: String) : ActionBase()
