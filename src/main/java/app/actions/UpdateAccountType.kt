/*
 * An ActionBase subtype whose only field is an option tag string.
 */
package app.actions

import app.login.ActionBase

data class UpdateAccountType(val optionTag: String) : ActionBase()
