/*
 * Value object carrying a number string as an ActionBase subtype.
 */
package app.account

import app.login.ActionBase

data class UpdatePhoneNumber(val number: String) : ActionBase()
