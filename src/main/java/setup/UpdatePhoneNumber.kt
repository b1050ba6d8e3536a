/*
 * Action carrying a new phone number string.
 */
package setup

import app.login.ActionBase

data class UpdatePhoneNumber(val number: String) : ActionBase()
